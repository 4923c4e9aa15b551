/*
 * Binds the main menu layout, whose root is a ConstraintLayout, giving typed access to its images,
 * text views, an overlay view and two CupAndCoinView fields. inflate creates the layout detached,
 * attaches it to parent on request, and passes the root to bind. bind fetches sixteen child views
 * by id, one after another, and constructs the binding only after every lookup has returned a
 * view. The first miss aborts with a NullPointerException that names the id. Fields are final and
 * set once, so a binding stays tied to the view tree it was created from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.view.CupAndCoinView;

/**
 * View binding of res/layout/fragment_main_menu.xml.
 */
public final class MainMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView friendPlay;

    @NonNull
    public final ImageView imgLeague;

    @NonNull
    public final ShapeableImageView imgProfile;

    @NonNull
    public final ImageView imgShowReward;

    @NonNull
    public final ImageView imgStarOne;

    @NonNull
    public final ImageView imgStarThree;

    @NonNull
    public final ImageView imgStarTwo;

    @NonNull
    public final TextView localPlay;

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final CupAndCoinView txtCoins;

    @NonNull
    public final CupAndCoinView txtCup;

    @NonNull
    public final TextView txtLeague;

    @NonNull
    public final TextView txtPlay;

    @NonNull
    public final TextView txtShowReward;

    @NonNull
    public final TextView txtUserName;

    /**
     * Stores references as given, without checks. bind is the path that ensures each one is
     * non-null.
     */
    public MainMenuBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content, @NonNull TextView friendPlay, @NonNull ImageView imgLeague, @NonNull ShapeableImageView imgProfile, @NonNull ImageView imgShowReward, @NonNull ImageView imgStarOne, @NonNull ImageView imgStarThree, @NonNull ImageView imgStarTwo, @NonNull TextView localPlay, @NonNull View overlay, @NonNull CupAndCoinView txtCoins, @NonNull CupAndCoinView txtCup, @NonNull TextView txtLeague, @NonNull TextView txtPlay, @NonNull TextView txtShowReward, @NonNull TextView txtUserName) {
        this.root = root;
        this.content = content;
        this.friendPlay = friendPlay;
        this.imgLeague = imgLeague;
        this.imgProfile = imgProfile;
        this.imgShowReward = imgShowReward;
        this.imgStarOne = imgStarOne;
        this.imgStarThree = imgStarThree;
        this.imgStarTwo = imgStarTwo;
        this.localPlay = localPlay;
        this.overlay = overlay;
        this.txtCoins = txtCoins;
        this.txtCup = txtCup;
        this.txtLeague = txtLeague;
        this.txtPlay = txtPlay;
        this.txtShowReward = txtShowReward;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind must cast to
        // ConstraintLayout. Attaching is done below only if asked.
        View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainMenuBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was missing.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path.
        // Reaching the return means all sixteen views were found.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.friendPlay;
            TextView friendPlay = ViewBindings.findChildViewById(rootView, id);
            if (friendPlay == null) {
                break missingId;
            }
            id = R.id.imgLeague;
            ImageView imgLeague = ViewBindings.findChildViewById(rootView, id);
            if (imgLeague == null) {
                break missingId;
            }
            id = R.id.imgProfile;
            ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }
            id = R.id.imgShowReward;
            ImageView imgShowReward = ViewBindings.findChildViewById(rootView, id);
            if (imgShowReward == null) {
                break missingId;
            }
            id = R.id.imgStarOne;
            ImageView imgStarOne = ViewBindings.findChildViewById(rootView, id);
            if (imgStarOne == null) {
                break missingId;
            }
            // Lookups run in a fixed order, so when several views are missing only the first is
            // reported. For example, with imgStarThree and txtCup both absent, the message names
            // imgStarThree.
            id = R.id.imgStarThree;
            ImageView imgStarThree = ViewBindings.findChildViewById(rootView, id);
            if (imgStarThree == null) {
                break missingId;
            }
            id = R.id.imgStarTwo;
            ImageView imgStarTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgStarTwo == null) {
                break missingId;
            }
            id = R.id.localPlay;
            TextView localPlay = ViewBindings.findChildViewById(rootView, id);
            if (localPlay == null) {
                break missingId;
            }
            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.txtCoins;
            // The generic result is cast to CupAndCoinView here, so a view of another class under
            // this id throws ClassCastException rather than breaking out.
            CupAndCoinView txtCoins = ViewBindings.findChildViewById(rootView, id);
            if (txtCoins == null) {
                break missingId;
            }
            id = R.id.txtCup;
            CupAndCoinView txtCup = ViewBindings.findChildViewById(rootView, id);
            if (txtCup == null) {
                break missingId;
            }
            id = R.id.txtLeague;
            TextView txtLeague = ViewBindings.findChildViewById(rootView, id);
            if (txtLeague == null) {
                break missingId;
            }
            id = R.id.txtPlay;
            TextView txtPlay = ViewBindings.findChildViewById(rootView, id);
            if (txtPlay == null) {
                break missingId;
            }
            id = R.id.txtShowReward;
            TextView txtShowReward = ViewBindings.findChildViewById(rootView, id);
            if (txtShowReward == null) {
                break missingId;
            }
            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameter order. Several parameters
            // share a type, so a swap would still compile and bind the wrong views.
            return new MainMenuBinding((ConstraintLayout) rootView, content, friendPlay, imgLeague, imgProfile, imgShowReward, imgStarOne, imgStarThree, imgStarTwo, localPlay, overlay, txtCoins, txtCup, txtLeague, txtPlay, txtShowReward, txtUserName);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
