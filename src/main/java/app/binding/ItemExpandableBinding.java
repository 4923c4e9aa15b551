/*
 * Binds a league info row whose root is a FrameLayout and exposes its image, texts and button as
 * final fields. inflate builds the layout detached, adds it to parent if asked, then delegates to
 * bind. bind fetches eleven child views by id in a fixed order and builds the binding only when
 * all of them are found. rootView is passed twice, so root and itemLayout refer to the same
 * FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/item_league_info_layout.xml.
 */
public final class ItemExpandableBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final ImageView imgLeague;

    @NonNull
    public final View line2;

    @NonNull
    public final ConstraintLayout line3;

    @NonNull
    public final FrameLayout itemLayout;

    @NonNull
    public final TextView txtCoinLoss;

    @NonNull
    public final TextView txtCoinWin;

    @NonNull
    public final TextView txtCupLoss;

    @NonNull
    public final TextView txtCupRange;

    @NonNull
    public final TextView txtCupWin;

    @NonNull
    public final TextView txtLeagueName;

    public ItemExpandableBinding(@NonNull FrameLayout root, @NonNull TextView btnMore, @NonNull ImageView imgLeague, @NonNull View line2, @NonNull ConstraintLayout line3, @NonNull FrameLayout itemLayout, @NonNull TextView txtCoinLoss, @NonNull TextView txtCoinWin, @NonNull TextView txtCupLoss, @NonNull TextView txtCupRange, @NonNull TextView txtCupWin, @NonNull TextView txtLeagueName) {
        this.root = root;
        this.btnMore = btnMore;
        this.imgLeague = imgLeague;
        this.line2 = line2;
        this.line3 = line3;
        this.itemLayout = itemLayout;
        this.txtCoinLoss = txtCoinLoss;
        this.txtCoinWin = txtCoinWin;
        this.txtCupLoss = txtCupLoss;
        this.txtCupRange = txtCupRange;
        this.txtCupWin = txtCupWin;
        this.txtLeagueName = txtLeagueName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the inflated FrameLayout itself,
        // which bind expects. Passing parent still lets the inflater create matching layout
        // params.
        View root = inflater.inflate(R.layout.item_league_info_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandableBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup. When a lookup fails, the break leaves the block
        // with id still naming that view, so the message below reports it.
        int id;
        missingId: {
            id = R.id.btnMore;
            // Lookups search the views below rootView. The root itself comes from the cast at the
            // end, not from a lookup.
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }
            id = R.id.imgLeague;
            ImageView imgLeague = ViewBindings.findChildViewById(rootView, id);
            if (imgLeague == null) {
                break missingId;
            }
            id = R.id.line_2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.line3;
            // findChildViewById is generic, so its result is cast to ConstraintLayout at this
            // assignment. A view of another class under this id throws ClassCastException here
            // instead of taking the null path.
            ConstraintLayout line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }
            // Binding requires this view to be present, though the binding object does not expose
            // it.
            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }
            id = R.id.txtCoinLoss;
            TextView txtCoinLoss = ViewBindings.findChildViewById(rootView, id);
            if (txtCoinLoss == null) {
                break missingId;
            }
            id = R.id.txtCoinWin;
            TextView txtCoinWin = ViewBindings.findChildViewById(rootView, id);
            if (txtCoinWin == null) {
                break missingId;
            }
            id = R.id.txtCupLoss;
            TextView txtCupLoss = ViewBindings.findChildViewById(rootView, id);
            if (txtCupLoss == null) {
                break missingId;
            }
            id = R.id.txtCupRange;
            TextView txtCupRange = ViewBindings.findChildViewById(rootView, id);
            if (txtCupRange == null) {
                break missingId;
            }
            id = R.id.txtCupWin;
            TextView txtCupWin = ViewBindings.findChildViewById(rootView, id);
            if (txtCupWin == null) {
                break missingId;
            }
            id = R.id.txtLeagueName;
            TextView txtLeagueName = ViewBindings.findChildViewById(rootView, id);
            if (txtLeagueName == null) {
                break missingId;
            }
            // Casting rootView to FrameLayout throws ClassCastException if the layout root is
            // another type. The same cast value fills both root and itemLayout.
            return new ItemExpandableBinding((FrameLayout) rootView, btnMore, imgLeague, line2, line3, (FrameLayout) rootView, txtCoinLoss, txtCoinWin, txtCupLoss, txtCupRange, txtCupWin, txtLeagueName);
        }
        // Example: if txtCupWin is missing, every earlier lookup has succeeded, id holds
        // R.id.txtCupWin, and getResourceName gives a name of the form package:id/txtCupWin for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
