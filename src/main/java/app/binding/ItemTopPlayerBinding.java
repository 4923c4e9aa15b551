/*
 * Carries typed views for two player row layouts that share most of their views. It has no inflate
 * or bind of its own, so callers build it through one of two constructors. The constructor chosen
 * decides which optional view is set. The search row fills imgAddFriend and leaves txtRank null,
 * the top row does the reverse, and exactly one of the two is non-null when the annotated
 * arguments are non-null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the two player rows: res/layout/item_search_player_layout.xml (with the add
 * button) and res/layout/item_top_player_layout.xml (with the rank). The view a row lacks is null.
 */
public final class ItemTopPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout itemLayout;

    @Nullable
    public final TextView imgAddFriend;

    @NonNull
    public final TextView playerCup;

    @NonNull
    public final TextView playerName;

    @NonNull
    public final ShapeableImageView profileImage;

    @Nullable
    public final TextView txtRank;

    /** item_search_player_layout */
    public ItemTopPlayerBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout itemLayout, @NonNull TextView imgAddFriend, @NonNull TextView playerCup, @NonNull TextView playerName, @NonNull ShapeableImageView profileImage) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.imgAddFriend = imgAddFriend;
        this.playerCup = playerCup;
        this.playerName = playerName;
        this.profileImage = profileImage;
        // Rows built by this constructor have no rank view, so callers must null-check txtRank
        // before using it.
        this.txtRank = null;
    }

    /** item_top_player_layout */
    public ItemTopPlayerBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout itemLayout, @NonNull TextView playerCup, @NonNull TextView playerName, @NonNull ShapeableImageView profileImage, @NonNull TextView txtRank) {
        this.root = root;
        this.itemLayout = itemLayout;
        // imgAddFriend is null on this row, so code that handles both layouts must test it first.
        this.imgAddFriend = null;
        this.playerCup = playerCup;
        this.playerName = playerName;
        this.profileImage = profileImage;
        this.txtRank = txtRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
