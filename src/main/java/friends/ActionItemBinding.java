/*
 * Binds the friend-request row, item_friend_request_layout: a ConstraintLayout holding the
 * player's picture, name and cup count, plus two text views for accepting and rejecting. The
 * inflate overloads create the tree and pass it to bind. bind finds the five children by id in a
 * fixed order and throws on the first one that is missing.
 */
package friends;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/item_friend_request_layout.xml.
 */
public final class ActionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The same view as root: bind passes rootView for both and does no lookup for this id, so the
     * layout's top-level view is what it stands for.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView imgAddFriend;

    @NonNull
    public final TextView imgReject;

    @NonNull
    public final TextView playerCup;

    @NonNull
    public final TextView playerName;

    @NonNull
    public final ShapeableImageView profileImage;

    public ActionItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout itemLayout, @NonNull TextView imgAddFriend, @NonNull TextView imgReject, @NonNull TextView playerCup, @NonNull TextView playerName, @NonNull ShapeableImageView profileImage) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.imgAddFriend = imgAddFriend;
        this.imgReject = imgReject;
        this.playerCup = playerCup;
        this.playerName = playerName;
        this.profileImage = profileImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the row's own root, not the parent.
        // The explicit addView then attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_friend_request_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionItemBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so when a lookup returns null the break leaves it naming
        // that view for the error message.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null, so if both imgReject and
            // playerName are absent only imgReject is reported.
            id = R.id.imgAddFriend;
            TextView imgAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (imgAddFriend == null) {
                break missingId;
            }
            id = R.id.imgReject;
            TextView imgReject = ViewBindings.findChildViewById(rootView, id);
            if (imgReject == null) {
                break missingId;
            }
            id = R.id.playerCup;
            TextView playerCup = ViewBindings.findChildViewById(rootView, id);
            if (playerCup == null) {
                break missingId;
            }
            id = R.id.playerName;
            TextView playerName = ViewBindings.findChildViewById(rootView, id);
            if (playerName == null) {
                break missingId;
            }
            id = R.id.profileImage;
            ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            // Both casts need rootView to be a ConstraintLayout; otherwise a ClassCastException is
            // thrown rather than the missing-view error.
            return new ActionItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, imgAddFriend, imgReject, playerCup, playerName, profileImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The labelled block is left early only on a missing child, so reaching here always throws
        // and bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
