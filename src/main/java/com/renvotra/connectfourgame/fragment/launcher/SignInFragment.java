/*
 * Builds a sign-in screen with Google sign-in and two further clickable views. The constructor
 * registers the activity-result launcher, whose result goes to GoogleSignInResultListener.
 * onCreateView checks the required views, gets the database and auth instances, and builds a
 * GoogleSignInClient from options derived from the defaults plus the app's web client id.
 * onViewCreated then wires the three clickable views to SignInClickListener and creates the
 * loading dialog. onStart sends a user who is already signed in with a verified email straight to
 * completeSignIn, which loads that player into InviteViewModel and navigates to the main menu.
 */
package com.renvotra.connectfourgame.fragment.launcher;

import android.accounts.Account;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import ads.SnackbarMessagesKt;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.fragment.handlers.DatabaseSupplier;

import app.game.callbacks.FragmentViewModelAccessor;

import app.handler.BaseFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.DialogFactory;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import app.signin.GoogleSignInClient;

import auth.listeners.GoogleSignInResultListener;
import auth.listeners.SignInClickListener;


import com.google.firebase.auth.FirebaseUser;

import com.bumptech.glide.c_2;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;

import dialogbinding.UpdateCountryDialogBinding;

import callback.ResultCallback;

import firebase.database.FirebaseDatabase;

import app.state2.InviteViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

import kotlinsupport.Intrinsics;
import kotlin.jvm.internal.Reflection;


import androidx.activity.result.contract.ActivityResultContracts;


import androidx.fragment.app.FragmentViewModelLazyKt;

public final class SignInFragment extends BaseFragment {
    public UpdateCountryDialogBinding binding;
    public FirebaseAuth auth;
    public AlertDialog loadingDialog;
    public GoogleSignInClient googleSignInClient;
    public FirebaseDatabase database;
    /**
     * Final and assigned in the constructor because registerForActivityResult must be called
     * before the fragment is created. Registering later, for example from a click handler, throws
     * IllegalStateException.
     */
    public final ActivityResultLauncher signInLauncher;

    public SignInFragment() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        GoogleSignInResultListener resultHandler = new GoogleSignInResultListener(this);
        this.signInLauncher = registerForActivityResult(contract, resultHandler);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.k(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        // Uses the same missing-view scheme: missingId tracks the lookup in progress, so the
        // thrown message names the first absent view.
        int missingId = R.id.imageView3;
        ImageView imageView = (ImageView) c_2.m(view, R.id.imageView3);
        if (imageView != null) {
            missingId = R.id.signInButton;
            CardView signInButton = (CardView) c_2.m(view, R.id.signInButton);
            if (signInButton != null) {
                missingId = R.id.signInWithEmailButton;
                CardView signInWithEmailButton = (CardView) c_2.m(view, R.id.signInWithEmailButton);
                if (signInWithEmailButton != null) {
                    missingId = R.id.textView;
                    TextView titleText = (TextView) c_2.m(view, R.id.textView);
                    if (titleText != null) {
                        missingId = R.id.txtSkip;
                        TextView skipText = (TextView) c_2.m(view, R.id.txtSkip);
                        if (skipText != null) {
                            UpdateCountryDialogBinding newBinding = new UpdateCountryDialogBinding((ConstraintLayout) view, imageView, signInButton, signInWithEmailButton, titleText, skipText);
                            this.binding = newBinding;
                            ConstraintLayout root = newBinding.getRoot();
                            Intrinsics.j(root, "getRoot(...)");
                            this.database = FirebaseDatabase.getInstance();
                            FirebaseAuth instance = FirebaseAuth.getInstance();
                            Intrinsics.j(instance, "getInstance(...)");
                            this.auth = instance;
                            // Start from the default sign-in options and request an ID token for the web client
                            GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
                            new HashSet<>();
                            new HashMap<>();
                            Preconditions.checkNotNull(defaultOptions);
                            // Each field of DEFAULT_SIGN_IN is copied into a local so the changes
                            // below leave the shared default object untouched. scopes is a fresh
                            // HashSet for the same reason.
                            Set scopes = new HashSet<>(defaultOptions.scopes);
                            boolean serverAuthCodeRequested = defaultOptions.serverAuthCodeRequested;
                            boolean forceCodeForRefreshToken = defaultOptions.forceCodeForRefreshToken;
                            String serverClientId = defaultOptions.serverClientId;
                            Account account = defaultOptions.account;
                            String hostedDomain = defaultOptions.hostedDomain;
                            HashMap extensions = GoogleSignInOptions.toExtensionMap(defaultOptions.extensions);
                            String logSessionId = defaultOptions.logSessionId;
                            String webClientId = getString(R.string.default_web_client_id);
                            // Throws if the default_web_client_id string resource is empty, so a
                            // build without it fails here, at view creation.
                            Preconditions.checkNotEmpty(webClientId);
                            // Passes when the defaults carry no server client id or the same one
                            // as default_web_client_id. Any other value throws
                            // IllegalArgumentException with this message and aborts view creation.
                            Preconditions.checkArgument(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
                            scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
                            // Games-lite is removed only when the games scope is also in the set;
                            // otherwise the set is left as it is.
                            if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                                Scope scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                                if (scopes.contains(scope)) {
                                    scopes.remove(scope);
                                }
                            }
                            // Email was just added and nothing above removes it, so scopes is
                            // never empty at this point and the OpenID scope is always added.
                            if (account == null || !scopes.isEmpty()) {
                                scopes.add(GoogleSignInOptions.SCOPE_OPENID);
                            }
                            // webClientId takes the place of the copied serverClientId, and the
                            // other copied values pass through unchanged.
                            GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
                            FragmentActivity activity = this.requireActivity();
                            // A new client is built on every view creation with the host activity,
                            // so the fragment must be attached when this runs.
                            this.googleSignInClient = new GoogleSignInClient(activity, Auth.GOOGLE_SIGN_IN_API, signInOptions, new ResultCallback(0));
                            return root;
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.k(view, "view");
        UpdateCountryDialogBinding current = this.binding;
        Intrinsics.h(current);
        ((CardView) current.signInButton).setOnClickListener(new SignInClickListener(this, 0));
        current = this.binding;
        Intrinsics.h(current);
        ((TextView) current.txtSkip).setOnClickListener(new SignInClickListener(this, 1));
        current = this.binding;
        Intrinsics.h(current);
        ((CardView) current.signInWithEmailButton).setOnClickListener(new SignInClickListener(this, 2));
        DialogFactory dialogFactory = new DialogFactory(this.requireContext());
        LayoutInflater inflater = this.getLayoutInflater();
        Intrinsics.j(inflater, "getLayoutInflater(...)");
        this.loadingDialog = dialogFactory.createLoadingDialog(inflater);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onCreateView assigns auth before onStart runs, so the null branch covers only a start
        // without a created view.
        FirebaseAuth currentAuth = this.auth;
        if (currentAuth == null) {
            Intrinsics.A("auth");
            throw null;
        }
        FirebaseUser user = currentAuth.getCurrentUser();
        // For example, a signed-in user whose email is not verified stays on this screen, as
        // happens when there is no user at all. Only a verified user's uid reaches completeSignIn.
        if (user != null) {
            if (user.isEmailVerified()) {
                String uid = user.getUid();
                Intrinsics.j(uid, "getUid(...)");
                this.completeSignIn(uid);
            }
        }
    }

    public final void completeSignIn(String userId) {
        // The guard matters because both the view-model lookup and
        // NavHostFragment.findNavController need an attached fragment; findNavController throws
        // IllegalStateException when it finds no NavController.
        if (!this.isAdded()) {
            return;
        }
        ((InviteViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(11, this), new DatabaseSupplier(this, 19), new FragmentViewModelAccessor(12, this))
                .getValue()).loadPlayer(userId);
        // loadPlayer is called on the view model before the navigation request is made.
        this.navigateTo(new ActionOnlyNavDirections(R.id.action_signInFragment_to_mainMenuFragment));
    }

    public final Unit navigateTo(NavDirections directions) {
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination destination = navController.getCurrentDestination();
        // If onStart and a click both reach completeSignIn, the second call sees that the current
        // destination has already moved on. Unless that destination also defines the action, it is
        // not found and null is returned instead of navigate throwing.
        if (destination != null && destination.getAction(directions.getActionId()) != null) {
            navController.navigate(directions);
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    /**
     * showErrorDialog and showWarningDialog differ only in snackbar style. Both return silently
     * when the fragment is not added, since requireView would otherwise throw.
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

    public final void showWarningDialog(String message) {
        if (!this.isAdded()) {
            return;
        }
        View view = this.requireView();

        LayoutInflater inflater = this.getLayoutInflater();
        Intrinsics.j(inflater, "getLayoutInflater(...)");

        SnackbarMessagesKt.showWarningSnackbar(view, inflater, message);
    }

    public static final int version = 0;

}
