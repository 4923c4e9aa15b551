/*
 * Builds an email-and-password sign-in screen. onCreateView inflates the layout, checks that every
 * required child view exists, and keeps the views in binding. It then gets the FirebaseAuth
 * instance, sets the checkbox from the "SavePassword" preference, creates the loading dialog and
 * attaches listeners that receive this fragment. onResume later fills the two text fields from the
 * "UserName" and "Password" preferences, so it relies on onCreateView having set binding first.
 */
package com.renvotra.connectfourgame.fragment.launcher;

import android.app.AlertDialog;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.SnackbarMessagesKt;

import app.dialogs.DialogFactory;

import app.fragment.handlers.SettingToggleListener2;

import app.handler.BaseFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import auth.listeners.EmailSignInClickListener;

import com.bumptech.glide.c_2;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;

import dynamite.DynamiteUtils;

import kotlin.Unit;

import kotlinsupport.Intrinsics;

public final class EmailSignInFragment extends BaseFragment {
    /**
     * Set near the end of onCreateView and cleared in onDestroyView, so any code that reads it
     * must run while the view exists.
     */
    public b_2 binding;
    public FirebaseAuth auth;
    public boolean isSaving;
    public AlertDialog loadingDialog;
    /**
     * Both start as empty strings, so they are never null even before the first onResume assigns
     * them.
     */
    public String userName = "", password = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.k(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_email_sign_in, container, false);
        // missingId is moved to each view just before its lookup. When a lookup returns null, the
        // exception below names exactly that view: if the checkbox and password field exist but
        // the progress bar does not, the message names progressBar.
        int missingId = R.id.checkBoxSavePass;
        MaterialCheckBox savePassBox = (MaterialCheckBox) c_2.m(view, R.id.checkBoxSavePass);
        if (savePassBox != null) {
            missingId = R.id.passwordEditTextLogin;
            TextInputEditText passwordText = (TextInputEditText) c_2.m(view, R.id.passwordEditTextLogin);
            if (passwordText != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) c_2.m(view, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.signInButton;
                    TextView signInButton = (TextView) c_2.m(view, R.id.signInButton);
                    if (signInButton != null) {
                        missingId = R.id.txtCreateAccount;
                        TextView createAccountText = (TextView) c_2.m(view, R.id.txtCreateAccount);
                        if (createAccountText != null) {
                            missingId = R.id.txtForgotPassword;
                            TextView forgotPasswordText = (TextView) c_2.m(view, R.id.txtForgotPassword);
                            if (forgotPasswordText != null) {
                                missingId = R.id.userEmailEditText;
                                TextInputEditText emailText = (TextInputEditText) c_2.m(view, R.id.userEmailEditText);
                                if (emailText != null) {
                                    // This is reached only when all seven lookups succeed. The
                                    // inflated view itself becomes the root and is cast to
                                    // LinearLayout, so the layout's top element must be one.
                                    this.binding = new b_2((LinearLayout) view, savePassBox, passwordText, progressBar, signInButton, createAccountText, forgotPasswordText, emailText, 7);
                                    FirebaseAuth instance = FirebaseAuth.getInstance();
                                    Intrinsics.j(instance, "getInstance(...)");
                                    this.auth = instance;
                                    // Runs before the first getPreference read in this method, and
                                    // the reads in onResume come after it.
                                    DynamiteUtils.init(this.requireActivity());
                                    boolean isSavePass = (Boolean) DynamiteUtils.getPreference(Boolean.TRUE, "SavePassword");
                                    b_2 current = this.binding;
                                    Intrinsics.h(current);
                                    ((MaterialCheckBox) current.c).setChecked(isSavePass);
                                    DialogFactory dialogFactory = new DialogFactory(this.requireContext());
                                    LayoutInflater layoutInflater = this.getLayoutInflater();
                                    Intrinsics.j(layoutInflater, "getLayoutInflater(...)");
                                    this.loadingDialog = dialogFactory.createLoadingDialog(layoutInflater);
                                    current = this.binding;
                                    Intrinsics.h(current);
                                    ((MaterialCheckBox) current.c).setOnCheckedChangeListener(new SettingToggleListener2(1));
                                    current = this.binding;
                                    Intrinsics.h(current);
                                    ((TextView) current.g).setOnClickListener(new EmailSignInClickListener(this, 0));
                                    current = this.binding;
                                    Intrinsics.h(current);
                                    ((TextView) current.h).setOnClickListener(new EmailSignInClickListener(this, 1));
                                    current = this.binding;
                                    Intrinsics.h(current);
                                    ((TextView) current.f).setOnClickListener(new EmailSignInClickListener(this, 2));
                                    current = this.binding;
                                    Intrinsics.h(current);
                                    LinearLayout root = (LinearLayout) current.b;
                                    Intrinsics.j(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full "package:type/entry" form, so the message ends in a
        // name such as "id/signInButton"; the throw aborts creation of the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // These are reread on every resume rather than once at creation. Each time the screen
        // returns, setText overwrites whatever the user had typed in both fields.
        this.userName = (String) DynamiteUtils.getPreference("", "UserName");
        this.password = (String) DynamiteUtils.getPreference("", "Password");
        b_2 current = this.binding;
        Intrinsics.h(current);
        ((TextInputEditText) current.i).setText(this.userName);
        current = this.binding;
        Intrinsics.h(current);
        ((TextInputEditText) current.d).setText(this.password);
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        // super runs first, then binding is cleared, so the destroyed view tree is not held by a
        // fragment instance that may outlive it.
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * This static form takes the fragment explicitly. requireView throws IllegalStateException
     * when there is no view, and the isAdded check keeps a fragment that is not attached from
     * reaching that call.
     */
    public static final void showMessage(EmailSignInFragment fragment, String message) {
        if (fragment.isAdded()) {
            View view = fragment.requireView();
            LayoutInflater inflater = fragment.getLayoutInflater();
            Intrinsics.j(inflater, "getLayoutInflater(...)");
            SnackbarMessagesKt.showLampSnackbar(view, inflater, message);
        }
    }

    public final Unit navigateTo(NavDirections directions) {
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination destination = navController.getCurrentDestination();
        // NavController.navigate throws for an action it cannot resolve, so the action is looked
        // up first. A repeated call made after navigation has moved on finds no such action from
        // the new destination, unless that destination or its graph defines it too, and returns
        // null instead of navigating.
        if (destination != null && destination.getAction(directions.getActionId()) != null) {
            navController.navigate(directions);
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    /**
     * Uses the same attachment guard as showMessage but shows the error-style snackbar.
     */
    public final void showErrorDialog(String message) {
        if (!this.isAdded()) {
            return;
        }
        View view = this.requireView();
        LayoutInflater inflater = this.getLayoutInflater();
        Intrinsics.j(inflater, "getLayoutInflater(...)");
        SnackbarMessagesKt.showErrorSnackbar(view, inflater, message);
    }

    public static final int version = 0;

}
