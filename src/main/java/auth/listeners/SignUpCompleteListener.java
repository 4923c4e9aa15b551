/*
 * Handles completed Tasks with one listener class whose kind picks the step. Kind 0 handles
 * account creation and, on success, sends a verification email with a kind 1 listener carrying the
 * same name, email and password. Kind 1 writes a User record under "Users/<uid>" in the fragment's
 * FirebaseDatabase and stores the email and password as preferences. Any other kind belongs to
 * CoinRepository: on success it reads one user node once, and on failure it reports false to a
 * callback. The owner and extra fields change type by kind and are cast in each branch.
 */
package auth.listeners;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import ads.DataValueListener;
import ads.SnackbarMessagesKt;

import app.handler.TaskHandler;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.launcher.SignUpFragment;
import com.renvotra.connectfourgame.model.User;

import repository.CoinRepository;

import dynamite.DynamiteUtils;

import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import localization.CountryLookup;


/**
 * owner and extra are untyped and are cast per branch. Kinds 0 and 1 need a SignUpFragment and a
 * String password. The default branch needs a CoinRepository and a Function1, and its name and
 * email carry the blocking user id and the user id.
 */
public final class SignUpCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final String name;
    public final String email;
    public final Object extra;

    public SignUpCompleteListener(Object owner, String name, String email, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.email = email;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        String email = this.email;
        String name = this.name;
        Object extra = this.extra;
        Object owner = this.owner;

        switch (kind) {
            case 0:
                SignUpFragment fragment = (SignUpFragment) owner;
                // A non-String extra here would throw ClassCastException before any null check
                // runs.
                String password = (String) extra;
                int value = SignUpFragment.version;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(name, "$name");
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(password, "$password");
                Intrinsics.checkNotNullParameter(task, "createAccountTask");
                // On success the loading dialog stays open, and the chained kind 1 listener
                // dismisses it. This happens only when getCurrentUser returns a user.
                if (task.isSuccessful()) {
                    FirebaseAuth auth = fragment.auth;
                    if (auth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }
                    FirebaseUser user = auth.getCurrentUser();
                    if (user != null) {
                        // Passing the same name, email and password carries them into the profile
                        // write once the verification email task completes.
                        user.sendEmailVerification().addOnCompleteListener(new SignUpCompleteListener(fragment, name, email, password, 1));
                    }
                } else {
                    Throwable exception = task.getException();
                    // String.valueOf turns a missing exception or message into the text "null", so
                    // the dialog always gets a non-null string.
                    fragment.showErrorDialog(String.valueOf(exception != null ? exception.getMessage() : null));
                    Dialog loadingDialog = fragment.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                break;

            case 1:
                SignUpFragment secondFragment = (SignUpFragment) owner;
                String decipherPassword = (String) extra;
                int doubleCheckValue = SignUpFragment.version;
                Intrinsics.checkNotNullParameter(secondFragment, "this$0");
                Intrinsics.checkNotNullParameter(name, "$name");
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(decipherPassword, "$password");
                Intrinsics.checkNotNullParameter(task, "emailVerificationTask");
                // The dialog is dismissed before the outcome is checked, so both success and
                // failure close it.
                Dialog secondLoadingDialog = secondFragment.loadingDialog;
                if (secondLoadingDialog != null) {
                    secondLoadingDialog.dismiss();
                }

                if (task.isSuccessful()) {
                    String successMessage = secondFragment.getString(R.string.verification_email_sent_check_inbox);
                    Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                    // requireView throws when the fragment is detached, so the snackbar is skipped
                    // rather than crashing.
                    if (secondFragment.isAdded()) {
                        View view = secondFragment.requireView();
                        LayoutInflater inflater = secondFragment.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                        SnackbarMessagesKt.showSuccessSnackbar(view, inflater, successMessage);
                    }

                    FirebaseAuth auth2 = secondFragment.auth;
                    if (auth2 != null) {
                        FirebaseUser currentUser = auth2.getCurrentUser();

                        // With no current user, String.valueOf yields the literal id "null", and
                        // the record would be written under "Users/null".
                        String id = String.valueOf(currentUser != null ? currentUser.getUid() : null);

                        FragmentActivity holder;
                        // A detached fragment passes a null activity to CountryLookup.
                        if (secondFragment.isAdded()) {
                            holder = secondFragment.requireActivity();
                        } else {
                            holder = null;
                        }
                        CountryLookup service = new CountryLookup(holder);

                        String country = service.getCountryCode();
                        // A null country code becomes the empty string, so User always gets a
                        // non-null country.
                        if (country == null) {
                            country = "";
                        }

                        // The two "Unknown" strings and false are fixed values for every new
                        // sign-up.
                        User user2 = new User(id, name, "Unknown", "Unknown", email, country, false);
                        FirebaseDatabase dbRef = secondFragment.database;
                        if (dbRef == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseDatabase");
                            throw null;
                        }

                        // The completion of the write is handed to TaskHandler kind 5 along with
                        // the fragment and the new user.
                        dbRef.getReference("Users").child(user2.getId()).setValue(user2).addOnCompleteListener(new TaskHandler(5, secondFragment, user2));

                        // These preference writes run right after the database write starts,
                        // without waiting for it to complete.
                        DynamiteUtils.putPreference(email, "UserName");
                        DynamiteUtils.putPreference(decipherPassword, "Password");
                    } else {
                        // Reaching here means auth was unset, after the dialog was dismissed and
                        // the snackbar shown.
                        Intrinsics.throwUninitializedPropertyAccessException("auth");
                        throw null;
                    }
                } else {
                    Throwable verificationException = task.getException();
                    secondFragment.showErrorDialog(String.valueOf(verificationException != null ? verificationException.getMessage() : null));
                }
                break;

            default:
                CoinRepository repository = (CoinRepository) owner;
                Function1 onCompletion = (Function1) extra;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(name, "$blockingUserId");
                Intrinsics.checkNotNullParameter(email, "$userId");
                Intrinsics.checkNotNullParameter(onCompletion, "$onCompletion");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    // Only a successful task leads to a one-time read of the blocking user's node.
                    // DataValueListener kind 0 gets that reference, the user id and the callback.
                    DatabaseReference blockedRef = repository.usersRef.child(name);
                    blockedRef.addListenerForSingleValueEvent(new DataValueListener(blockedRef, email, onCompletion, 0));
                } else {
                    // On failure the callback gets false at once, and no database read happens.
                    onCompletion.invoke(Boolean.FALSE);
                }
                break;
        }
    }
}
