/*
 * Binds the dialog layout dialog_forgot_password: a ConstraintLayout root with two TextViews,
 * btnCancel and btnEnter, and a TextInputEditText, eTxtNumber. inflate creates the layout and
 * passes the root to bind. bind finds the three children by id and wraps them, or throws naming
 * the first missing id.
 */
package forms;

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
 * View binding of res/layout/dialog_forgot_password.xml.
 */
public final class ForgotPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnEnter;

    /**
     * A TextInputEditText found by id, so its text is read through this field rather than a fresh
     * lookup.
     */
    @NonNull
    public final TextInputEditText eTxtNumber;

    public ForgotPasswordBinding(@NonNull ConstraintLayout root, @NonNull TextView btnCancel, @NonNull TextView btnEnter, @NonNull TextInputEditText eTxtNumber) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnEnter = btnEnter;
        this.eTxtNumber = eTxtNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the dialog layout's own root is returned. A parent, if given, only
        // supplies layout params until the optional addView below.
        View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btnCancel, btnEnter, eTxtNumber, and the id is set before each, so leaving
        // early keeps the one not found.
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
            id = R.id.eTxtNumber;
            TextInputEditText eTxtNumber = ViewBindings.findChildViewById(rootView, id);
            if (eTxtNumber == null) {
                break missingId;
            }
            // Reached only when all three views exist. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ForgotPasswordBinding((ConstraintLayout) rootView, btnCancel, btnEnter, eTxtNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only eTxtNumber is missing, the message ends with that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
