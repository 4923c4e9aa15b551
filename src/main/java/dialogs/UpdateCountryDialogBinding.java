/*
 * Binds the layout fragment_reporting_bug, whose root is a LinearLayout holding a back button, two
 * TextViews with ids btnCancel and btnReport, and two TextInputEditText fields. inflate creates
 * the layout and passes the root to bind. bind finds each child by id once and wraps them all, or
 * throws naming the first missing id.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_reporting_bug.xml.
 */
public final class UpdateCountryDialogBinding implements ViewBinding {
    /**
     * The root given to bind, cast to LinearLayout, so getRoot returns a LinearLayout and not a
     * ConstraintLayout as in the other bindings.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnReport;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final TextInputEditText editTextMoreDetails;

    /**
     * Stores the views unchecked. Only bind guarantees they exist under this root.
     */
    public UpdateCountryDialogBinding(@NonNull LinearLayout root, @NonNull ImageButton backButton, @NonNull TextView btnCancel, @NonNull TextView btnReport, @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextMoreDetails) {
        this.root = root;
        this.backButton = backButton;
        this.btnCancel = btnCancel;
        this.btnReport = btnReport;
        this.editTextEmail = editTextEmail;
        this.editTextMoreDetails = editTextMoreDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpdateCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateCountryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is this layout's root and not the parent. The
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.fragment_reporting_bug, parent, false);
        if (attachToParent) {
            // Called only when attachToParent is true, and then the parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateCountryDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each id is written before its lookup, so leaving this block early keeps the missing
        // view's id. The order is backButton, btnCancel, btnReport, editTextEmail,
        // editTextMoreDetails.
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnReport;
            TextView btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }
            id = R.id.editTextEmail;
            TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }
            id = R.id.editTextMoreDetails;
            TextInputEditText editTextMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (editTextMoreDetails == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new UpdateCountryDialogBinding((LinearLayout) rootView, backButton, btnCancel, btnReport, editTextEmail, editTextMoreDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, when only editTextMoreDetails is missing, the message ends with that id's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
