/*
 * Sets up a form screen. onCreateView verifies six required views and keeps them in an
 * ActionItemBinding, gets FirebaseAuth and FirebaseDatabase, and points DynamiteUtils at a private
 * SharedPreferences file named after the package. onViewCreated attaches two SignUpClickListener
 * instances that receive this fragment and then builds the loading dialog. onDestroyView drops the
 * binding, and showErrorDialog reports messages through an error snackbar.
 */
package com.renvotra.connectfourgame.fragment.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.SnackbarMessagesKt;

import app.dialogs.DialogFactory;

import app.handler.BaseFragment;

import auth.listeners.SignUpClickListener;

import bindings.ActionItemBinding;

import com.bumptech.glide.c_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;

import dynamite.DynamiteUtils;

import firebase.database.FirebaseDatabase;

import kotlinsupport.Intrinsics;


public final class SignUpFragment extends BaseFragment {
    public ActionItemBinding binding;
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    public AlertDialog loadingDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.k(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        // missingId tracks the lookup in progress. If the email field is found but the name field
        // is absent, the exception names nameEditText.
        int missingId = R.id.emailEditText;
        TextInputEditText emailText = (TextInputEditText) c_2.m(view, R.id.emailEditText);
        if (emailText != null) {
            missingId = R.id.nameEditText;
            TextInputEditText nameText = (TextInputEditText) c_2.m(view, R.id.nameEditText);
            if (nameText != null) {
                missingId = R.id.passwordEditText1;
                TextInputEditText passwordText1 = (TextInputEditText) c_2.m(view, R.id.passwordEditText1);
                if (passwordText1 != null) {
                    missingId = R.id.passwordEditText2;
                    TextInputEditText passwordText2 = (TextInputEditText) c_2.m(view, R.id.passwordEditText2);
                    if (passwordText2 != null) {
                        missingId = R.id.signUpButton;
                        TextView signUpButton = (TextView) c_2.m(view, R.id.signUpButton);
                        if (signUpButton != null) {
                            missingId = R.id.txtLogin;
                            TextView loginText = (TextView) c_2.m(view, R.id.txtLogin);
                            if (loginText != null) {
                                // The inflated view is cast to LinearLayout here, so the layout's
                                // top element must be one.
                                ActionItemBinding newBinding = new ActionItemBinding((LinearLayout) view, emailText, nameText, passwordText1, passwordText2, signUpButton, loginText);
                                this.binding = newBinding;
                                // Both branches resolve the same root view
                                LinearLayout root;
                                switch (14) {
                                    case 12:
                                        root = (LinearLayout) newBinding.root;
                                        break;
                                    default:
                                        root = (LinearLayout) newBinding.root;
                                        break;
                                }

                                Intrinsics.j(root, "getRoot(...)");
                                FirebaseAuth instance = FirebaseAuth.getInstance();
                                Intrinsics.j(instance, "getInstance(...)");
                                this.auth = instance;
                                Context context = this.requireActivity();
                                // Mode 0 is Context.MODE_PRIVATE, and the file name is the app's
                                // package name.
                                SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
                                Intrinsics.j(preferences, "getSharedPreferences(...)");
                                // preferences is a static field, so this assignment affects every
                                // later DynamiteUtils read in the process, not only reads made
                                // from this fragment.
                                DynamiteUtils.preferences = preferences;
                                this.database = FirebaseDatabase.getInstance();
                                return root;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.k(view, "view");
        // Listeners are attached only while the fragment is added. The loading dialog below is
        // created either way, and requireContext throws IllegalStateException when there is no
        // context.
        if (this.isAdded()) {
            ActionItemBinding current = this.binding;
            Intrinsics.h(current);
            ((TextView) current.txtLogin).setOnClickListener(new SignUpClickListener(this, 0));
            current = this.binding;
            Intrinsics.h(current);
            ((TextView) current.signUpButton).setOnClickListener(new SignUpClickListener(this, 1));
        }

        DialogFactory dialogFactory = new DialogFactory(this.requireContext());
        LayoutInflater inflater = this.getLayoutInflater();
        Intrinsics.j(inflater, "getLayoutInflater(...)");
        this.loadingDialog = dialogFactory.createLoadingDialog(inflater);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding after super.onDestroyView keeps the destroyed view tree from being held
        // by a fragment instance that may live on.
        this.binding = null;
    }

    public final void showErrorDialog(String message) {
        // Returns without effect when the fragment is not added, because requireView throws when
        // there is no view.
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
