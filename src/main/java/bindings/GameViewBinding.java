/*
 * Inflates and binds the invite game screen under a ConstraintLayout root: an ad view, an
 * add-friend button, a board container, two nested board bindings, a status icon, and a name,
 * image and progress bar for each of the local and remote players. bind searches twelve ids in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. The two
 * nested views are not stored raw; each is handed to its own binding class's bind, and the results
 * are kept as gameBoard1 and gameBoardCopy.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.BoardImageViews;
import app.binding.GameBoardBinding;
import com.google.android.gms.ads.AdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_invite_game.xml.
 */
public final class GameViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageView addFriendButton;

    /**
     * A nested binding built from the view with id gameBoard1, not the view itself.
     */
    @NonNull
    public final GameBoardBinding gameBoard1;

    @NonNull
    public final FrameLayout gameBoardContainer;

    /**
     * Likewise a nested binding, made by BoardImageViews.bind from the view with id gameBoardCopy.
     */
    @NonNull
    public final BoardImageViews gameBoardCopy;

    @NonNull
    public final ShapeableImageView localPlayerImg;

    @NonNull
    public final TextView localPlayerName;

    @NonNull
    public final ProgressBar localProgress;

    @NonNull
    public final ShapeableImageView remotePlayerImg;

    @NonNull
    public final TextView remotePlayerName;

    @NonNull
    public final ProgressBar remoteProgress;

    @NonNull
    public final ImageView statusIcon;

    public GameViewBinding(@NonNull ConstraintLayout root, @NonNull AdView adView, @NonNull ImageView addFriendButton, @NonNull GameBoardBinding gameBoard1, @NonNull FrameLayout gameBoardContainer, @NonNull BoardImageViews gameBoardCopy, @NonNull ShapeableImageView localPlayerImg, @NonNull TextView localPlayerName, @NonNull ProgressBar localProgress, @NonNull ShapeableImageView remotePlayerImg, @NonNull TextView remotePlayerName, @NonNull ProgressBar remoteProgress, @NonNull ImageView statusIcon) {
        this.root = root;
        this.adView = adView;
        this.addFriendButton = addFriendButton;
        this.gameBoard1 = gameBoard1;
        this.gameBoardContainer = gameBoardContainer;
        this.gameBoardCopy = gameBoardCopy;
        this.localPlayerImg = localPlayerImg;
        this.localPlayerName = localPlayerName;
        this.localProgress = localProgress;
        this.remotePlayerImg = remotePlayerImg;
        this.remotePlayerName = remotePlayerName;
        this.remoteProgress = remoteProgress;
        this.statusIcon = statusIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GameViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. With attachToParent true the root is added afterwards, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.fragment_invite_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameViewBinding bind(@NonNull View rootView) {
        // Keeps the id being searched. After a break it still names the missing view for the
        // message below.
        int id;
        missingId: {
            // The ad view is the first id looked for, so a layout missing several views reports
            // adView before any other missing one.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }
            id = R.id.addFriendButton;
            ImageView addFriendButton = ViewBindings.findChildViewById(rootView, id);
            if (addFriendButton == null) {
                break missingId;
            }
            id = R.id.gameBoard1;
            // Found as a plain View. The null check here comes before GameBoardBinding.bind is
            // called on it.
            View gameBoard1View = ViewBindings.findChildViewById(rootView, id);
            if (gameBoard1View == null) {
                break missingId;
            }
            // If GameBoardBinding.bind throws, that exception leaves this method unchanged. This
            // method's own message names only ids it looks up itself.
            GameBoardBinding gameBoard1 = GameBoardBinding.bind(gameBoard1View);
            id = R.id.gameBoardContainer;
            FrameLayout gameBoardContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameBoardContainer == null) {
                break missingId;
            }
            id = R.id.gameBoardCopy;
            View gameBoardCopyView = ViewBindings.findChildViewById(rootView, id);
            if (gameBoardCopyView == null) {
                break missingId;
            }
            BoardImageViews gameBoardCopy = BoardImageViews.bind(gameBoardCopyView);
            // The local player's three views are checked before the remote player's, so when views
            // of both players are missing, a local one is reported.
            id = R.id.localPlayerImg;
            ShapeableImageView localPlayerImg = ViewBindings.findChildViewById(rootView, id);
            if (localPlayerImg == null) {
                break missingId;
            }
            id = R.id.localPlayerName;
            TextView localPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (localPlayerName == null) {
                break missingId;
            }
            id = R.id.localProgress;
            ProgressBar localProgress = ViewBindings.findChildViewById(rootView, id);
            if (localProgress == null) {
                break missingId;
            }
            id = R.id.remotePlayerImg;
            ShapeableImageView remotePlayerImg = ViewBindings.findChildViewById(rootView, id);
            if (remotePlayerImg == null) {
                break missingId;
            }
            id = R.id.remotePlayerName;
            TextView remotePlayerName = ViewBindings.findChildViewById(rootView, id);
            if (remotePlayerName == null) {
                break missingId;
            }
            id = R.id.remoteProgress;
            ProgressBar remoteProgress = ViewBindings.findChildViewById(rootView, id);
            if (remoteProgress == null) {
                break missingId;
            }
            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            // Reached only after all twelve finds succeed. The root must be a ConstraintLayout or
            // the cast throws a ClassCastException.
            return new GameViewBinding((ConstraintLayout) rootView, adView, addFriendButton, gameBoard1, gameBoardContainer, gameBoardCopy, localPlayerImg, localPlayerName, localProgress, remotePlayerImg, remotePlayerName, remoteProgress, statusIcon);
        }
        // For example, a layout lacking only statusIcon gets through eleven finds, leaves id at
        // R.id.statusIcon, and fails with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
