/*
 * Bundles the views both offline game screens share: a root, a banner AdView, a back button, the
 * nested board binding and two player images. One screen class can therefore drive either layout.
 * The class only stores what its caller passes; it does no inflation or lookup of its own.
 */
package app.binding;

import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.AdView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the two offline game screens, which hold the same views:
 * res/layout/fragment_one_player.xml (the players' images localPlayerImg and remotePlayerImg) and
 * res/layout/fragment_two_player.xml (imgPlayer1 and imgPlayer2).
 */
public final class BoardViews implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageButton backButton;

    /**
     * The board keeps its own binding nested here rather than flattened, so the board's views are
     * reached through this field.
     */
    @NonNull
    public final GameBoardBinding gameBoard;

    @NonNull
    public final ShapeableImageView imgPlayer1;

    @NonNull
    public final ShapeableImageView imgPlayer2;

    public BoardViews(@NonNull ConstraintLayout root, @NonNull AdView adView, @NonNull ImageButton backButton, @NonNull GameBoardBinding gameBoard, @NonNull ShapeableImageView imgPlayer1, @NonNull ShapeableImageView imgPlayer2) {
        this.root = root;
        this.adView = adView;
        this.backButton = backButton;
        this.gameBoard = gameBoard;
        this.imgPlayer1 = imgPlayer1;
        this.imgPlayer2 = imgPlayer2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
