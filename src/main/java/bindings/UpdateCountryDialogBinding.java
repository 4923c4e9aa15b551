/*
 * Binds a country-update dialog's views under a ConstraintLayout root: title and message text, an
 * auto-complete country field, and two text views acting as buttons. A binding comes from inflate,
 * which inflates the layout and delegates to bind, or from bind on an already inflated view. bind
 * returns only when all five children are found; otherwise it throws, naming the first one
 * missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/dialog_update_country.xml.
 */
public final class UpdateCountryDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnEnter;

    /**
     * The field's suggestions come from whatever adapter a caller sets on it; this binding sets
     * none.
     */
    @NonNull
    public final AutoCompleteTextView txtCountryName;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtTitle;

    public UpdateCountryDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView btnCancel, @NonNull TextView btnEnter, @NonNull AutoCompleteTextView txtCountryName, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnEnter = btnEnter;
        this.txtCountryName = txtCountryName;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpdateCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent and does not attach, so the caller must add the returned
        // root to a container or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateCountryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_update_country, parent, false);
        // Attaching before bind causes no problem, because bind searches only within the root view
        // it is given.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateCountryDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order btnCancel, btnEnter, txtCountryName, txtMessage, txtTitle.
        // If both txtMessage and txtTitle were absent, the exception would name txtMessage,
        // because the first break wins.
        missingId: {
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
            id = R.id.txtCountryName;
            AutoCompleteTextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
            if (txtCountryName == null) {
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
            // rootView is cast to ConstraintLayout. A root of another type throws
            // ClassCastException rather than the missing-ID exception.
            return new UpdateCountryDialogBinding((ConstraintLayout) rootView, btnCancel, btnEnter, txtCountryName, txtMessage, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
