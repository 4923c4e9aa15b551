/*
 * Binds the username-update dialog, dialog_update_username: a title, a message, an update-cost
 * text, a username input, and cancel and enter buttons under a ConstraintLayout. inflate builds
 * and optionally attaches the tree, and bind finds the six children in a fixed order. bind either
 * returns a complete binding or throws for the first one absent. It shares its simple name with
 * friends.ActionItemBinding, so the package in an import decides which layout is bound.
 */
package layoutbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/dialog_update_username.xml.
 */
public final class ActionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnEnter;

    @NonNull
    public final TextInputEditText eTxtUserName;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtUpdateCost;

    public ActionItemBinding(@NonNull ConstraintLayout root, @NonNull TextView btnCancel, @NonNull TextView btnEnter, @NonNull TextInputEditText eTxtUserName, @NonNull TextView txtMessage, @NonNull TextView txtTitle, @NonNull TextView txtUpdateCost) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnEnter = btnEnter;
        this.eTxtUserName = eTxtUserName;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
        this.txtUpdateCost = txtUpdateCost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach, leaving the caller to
        // place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching always returns the dialog's own root for bind; when
        // attachToParent is true, parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.dialog_update_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionItemBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so a break leaves it naming the missing view for the
        // error text.
        int id;
        missingId: {
            // The six lookups run in this order and stop at the first null, so with both
            // txtMessage and txtUpdateCost absent only txtMessage is reported.
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnEnter;
            TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }
            id = R.id.eTxtUserName;
            TextInputEditText eTxtUserName = ViewBindings.findChildViewById(rootView, id);
            if (eTxtUserName == null) {
                break missingId;
            }
            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.txtUpdateCost;
            TextView txtUpdateCost = ViewBindings.findChildViewById(rootView, id);
            if (txtUpdateCost == null) {
                break missingId;
            }
            // Reached only when all six children were found; the cast requires rootView to be a
            // ConstraintLayout or throws ClassCastException.
            return new ActionItemBinding((ConstraintLayout) rootView, btnCancel, btnEnter, eTxtUserName, txtMessage, txtTitle, txtUpdateCost);
        }
        // Only a break reaches this line, so the method throws for a missing view and never
        // returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
