/*
 * Completion listener for Play Services tasks in four sign-in and account flows, chosen by mode.
 * Three constructors fill owner, firstArg and secondArg with different types, and onComplete casts
 * them back according to mode. Mode 0 stores a changed token for a user; mode 1 finishes an email
 * sign-in by loading the player, saving credentials and navigating, or by asking for email
 * verification; mode 2 follows a Google sign-in by looking up the user's database node; any other
 * mode finishes account creation. Failed tasks show their exception message through the fragment's
 * error dialog.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import firebase.database.DatabaseReference;
import firebase.database.ServerValues;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.launcher.EmailSignInFragment;
import com.renvotra.connectfourgame.fragment.launcher.SignInFragment;
import com.renvotra.connectfourgame.model.User;

import android.support.v4.media.b_2;

import auth.listeners.VerificationEmailListener;
import repository.CoinRepository;
import app.game.callbacks.FragmentViewModelAccessor;
import app.fragment.handlers.DatabaseSupplier;
import app.state2.InviteViewModel;

import dynamite.DynamiteUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SignInCompleteListener implements OnCompleteListener {
    public final int mode;
    /**
     * Typed Object because their meaning depends on mode: for mode 0 owner is the CoinRepository,
     * firstArg the stored token and secondArg the user id; for mode 1 owner is the fragment,
     * firstArg the email and secondArg the password; otherwise firstArg is the SignInFragment,
     * secondArg a DatabaseReference and owner a GoogleSignInAccount for mode 2 or a User for any
     * other mode.
     */
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public SignInCompleteListener(EmailSignInFragment owner, String email, String password) {
        this.mode = 1;
        this.owner = owner;
        this.firstArg = email;
        this.secondArg = password;
    }

    /**
     * The caller's mode must be 2 when user is a GoogleSignInAccount and some value other than 0,
     * 1 and 2 when it is a User; a mismatch surfaces as a ClassCastException in onComplete.
     */
    public SignInCompleteListener(SignInFragment this$0, DatabaseReference databaseReference, Object user, int mode) {
        this.mode = mode;
        this.firstArg = this$0;
        this.secondArg = databaseReference;
        this.owner = user;
    }

    public SignInCompleteListener(String tokenId, CoinRepository this$0, String userId) {
        this.mode = 0;
        this.firstArg = tokenId;
        this.owner = this$0;
        this.secondArg = userId;
    }

    @Override
    public final void onComplete(Task it) {
        int mode = this.mode;
        Object owner = this.owner;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // Stays null when a failed task carries no exception, and String.valueOf then shows the
        // text "null" in the error dialog.
        String localizedMessage = null;
        switch (mode) {
            case 0:
                String tokenId = (String) firstArg;
                CoinRepository this$0 = (CoinRepository) owner;
                String userId = (String) secondArg;
                Intrinsics.checkNotNullParameter(tokenId, "$tokenId");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(userId, "$userId");
                Intrinsics.checkNotNullParameter(it, "task");
                if (it.isSuccessful()) {
                    Object result = it.getResult();
                    Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
                    // The result is read as text; it is written to playerDetails/tokenId only when
                    // non-empty and different from the stored tokenId, so an unchanged token costs
                    // no database write. A failed task is ignored.
                    if (((CharSequence)result).length() > 0 && !Intrinsics.areEqual(it.getResult(), tokenId)) {
                        this$0.usersRef.child(userId).child("playerDetails").child("tokenId").setValue(it.getResult());
                    }
                }
                break;
            case 1:
                EmailSignInFragment fragment = (EmailSignInFragment) owner;
                String email = (String) firstArg;
                String password = (String) secondArg;
                int version = EmailSignInFragment.version;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(password, "$password");
                Intrinsics.checkNotNullParameter(it, "it");
                // The loading dialog closes before the result is checked, so it goes away on
                // success and failure alike.
                Dialog dialog = fragment.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (it.isSuccessful()) {
                    FirebaseAuth firebaseAuth = fragment.auth;
                    if (firebaseAuth == null) {
                        // auth is a lateinit property; reading it before it is set throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }
                    FirebaseUser user = firebaseAuth.getCurrentUser();
                    // A null user or an unverified address both take the verification branch
                    // below; only a verified user proceeds to the main menu.
                    if (user != null && user.isEmailVerified()) {
                        // The view-model Lazy is built here but resolved only inside the null
                        // check below, when a current user exists.
                        Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(InviteViewModel.class), new FragmentViewModelAccessor(9, fragment), new DatabaseSupplier(fragment, 18), new FragmentViewModelAccessor(10, fragment));
                        FirebaseAuth firebaseAuth2 = fragment.auth;
                        if (firebaseAuth2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("auth");
                            throw null;
                        }
                        FirebaseUser currentUser = firebaseAuth2.getCurrentUser();
                        if (currentUser != null) {
                            InviteViewModel inviteViewModel = (InviteViewModel) viewModel$delegate.getValue();
                            String uid = currentUser.getUid();
                            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                            inviteViewModel.loadPlayer(uid);
                        }
                        // The email is always saved as "UserName"; the password is saved only when
                        // the checkbox is ticked, and otherwise replaced by an empty string so an
                        // earlier saved password does not linger.
                        DynamiteUtils.putPreference(email, "UserName");
                        b_2 binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        if (((MaterialCheckBox) binding.c).isChecked()) {
                            DynamiteUtils.putPreference(password, "Password");
                        } else {
                            DynamiteUtils.putPreference("", "Password");
                        }
                        // Navigation happens only after the player load is requested and the
                        // preferences are written.
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_emailSignInFragment_to_mainMenuFragment);
                        fragment.navigateTo(directions);
                    } else {
                        // When the fragment is no longer attached nothing is shown, since
                        // getString needs an attached fragment.
                        if (fragment.isAdded()) {
                            View view = fragment.getView();
                            LayoutInflater layoutInflater = fragment.getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                            String string = fragment.getString(R.string.verify_your_email);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String string2 = fragment.getString(R.string.resend_verification);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            // The action sends the verification mail again.
                            SnackbarMessagesKt.showLampSnackbar(view, layoutInflater, string, string2, 0, () -> {
                                user.sendEmailVerification().addOnCompleteListener(new VerificationEmailListener(fragment, 0));
                                return Unit.INSTANCE;
                            });
                            b_2 binding2 = fragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((TextInputEditText) binding2.i).setError(fragment.getString(R.string.email_is_not_verified));
                        }
                    }
                } else {
                    Exception exception = it.getException();
                    if (exception != null) {
                        localizedMessage = exception.getMessage();
                    }
                    fragment.showErrorDialog(String.valueOf(localizedMessage));
                }
                break;
            case 2:
                SignInFragment fragment2 = (SignInFragment) firstArg;
                DatabaseReference databaseReference = (DatabaseReference) secondArg;
                GoogleSignInAccount account = (GoogleSignInAccount) owner;
                int version2 = SignInFragment.version;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(databaseReference, "$databaseReference");
                Intrinsics.checkNotNullParameter(account, "$account");
                Intrinsics.checkNotNullParameter(it, "signInTask");
                Dialog dialog2 = fragment2.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                if (it.isSuccessful()) {
                    FirebaseAuth firebaseAuth3 = fragment2.auth;
                    if (firebaseAuth3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }
                    FirebaseUser firebaseUser = firebaseAuth3.getCurrentUser();
                    // With no current user after a successful sign-in nothing further happens, and
                    // the loading dialog has already been closed.
                    if (firebaseUser != null) {
                        String uid2 = firebaseUser.getUid();
                        Intrinsics.checkNotNullExpressionValue(uid2, "getUid(...)");
                        // The player node is keyed by the Firebase uid, and the next step receives
                        // the fragment, uid, account and that node through SignInListener.
                        DatabaseReference ref = databaseReference.child(uid2);
                        ref.c(new SignInListener(fragment2, uid2, account, ref));
                    }
                } else {
                    Exception exception2 = it.getException();
                    if (exception2 != null) {
                        localizedMessage = exception2.getLocalizedMessage();
                    }
                    fragment2.showErrorDialog(String.valueOf(localizedMessage));
                }
                break;
            default:
                SignInFragment fragment3 = (SignInFragment) firstArg;
                DatabaseReference databaseReference2 = (DatabaseReference) secondArg;
                User user2 = (User) owner;
                int version3 = SignInFragment.version;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(databaseReference2, "$playerRef");
                Intrinsics.checkNotNullParameter(user2, "$user");
                Intrinsics.checkNotNullParameter(it, "createUserTask");
                // This flow has no loading dialog to close; when the fragment is detached the
                // result, success or failure, is dropped.
                if (fragment3.isAdded()) {
                    if (it.isSuccessful()) {
                        // Stamps playerDetails/joiningDate on the player node before the welcome
                        // message and before completeSignIn.
                        databaseReference2.child("playerDetails").child("joiningDate").setValue(ServerValues.serverValues);
                        View view2 = fragment3.getView();
                        // Each link of view, context and string is null-checked, so a missing one
                        // skips only the message, not the sign-in.
                        if (view2 != null) {
                            Context context = view2.getContext();
                            if (context != null) {
                                String string3 = context.getString(R.string.congratulations_you_have_been_granted);
                                if (string3 != null) {
                                    fragment3.showWarningDialog(string3);
                                }
                            }
                        }
                        fragment3.completeSignIn(user2.getId());
                    } else {
                        Exception exception3 = it.getException();
                        if (exception3 != null) {
                            localizedMessage = exception3.getLocalizedMessage();
                        }
                        fragment3.showErrorDialog(String.valueOf(localizedMessage));
                    }
                }
                break;
        }
    }
}
