/*
 * Inflates and binds the sign-up form layout, giving callers its email field, name field, two
 * password fields, sign-up button and login link as non-null fields. inflate always routes through
 * bind, which finds six ids in a fixed order under the LinearLayout root and throws on the first
 * that is absent. A successful binding therefore holds every view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;

/**
 * View binding of res/layout/fragment_sign_up.xml.
 */
public final class ActionItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputEditText passwordEditText1;

    @NonNull
    public final TextInputEditText passwordEditText2;

    @NonNull
    public final TextView signUpButton;

    @NonNull
    public final TextView txtLogin;

    public ActionItemBinding(@NonNull LinearLayout root, @NonNull TextInputEditText emailEditText, @NonNull TextInputEditText nameEditText, @NonNull TextInputEditText passwordEditText1, @NonNull TextInputEditText passwordEditText2, @NonNull TextView signUpButton, @NonNull TextView txtLogin) {
        this.root = root;
        this.emailEditText = emailEditText;
        this.nameEditText = nameEditText;
        this.passwordEditText1 = passwordEditText1;
        this.passwordEditText2 = passwordEditText2;
        this.signUpButton = signUpButton;
        this.txtLogin = txtLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching, so the returned root stays
        // free-standing until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps one code path for both cases. When a
        // parent is given, it is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionItemBinding bind(@NonNull View rootView) {
        // Tracks the id under search so the error after the block can report which view was
        // missing.
        int id;
        missingId: {
            id = R.id.emailEditText;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }
            id = R.id.nameEditText;
            TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }
            // The two password fields are looked up separately, and either one being absent stops
            // the binding.
            id = R.id.passwordEditText1;
            TextInputEditText passwordEditText1 = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText1 == null) {
                break missingId;
            }
            id = R.id.passwordEditText2;
            TextInputEditText passwordEditText2 = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText2 == null) {
                break missingId;
            }
            id = R.id.signUpButton;
            TextView signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }
            id = R.id.txtLogin;
            TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
            if (txtLogin == null) {
                break missingId;
            }
            // Reached only after all six finds succeed. The root is cast to LinearLayout, so any
            // other root type throws a ClassCastException here.
            return new ActionItemBinding((LinearLayout) rootView, emailEditText, nameEditText, passwordEditText1, passwordEditText2, signUpButton, txtLogin);
        }
        // For example, if the layout lacks txtLogin, the five earlier finds succeed, id ends as
        // R.id.txtLogin, and the message ends with that id's package:id/txtLogin name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
