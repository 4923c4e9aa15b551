package auth.listeners;

import android.app.Dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GoogleAuthProvider;
import com.renvotra.connectfourgame.fragment.launcher.SignInFragment;

import ads.SignInCompleteListener;

/**
 * Result of the Google account picker: signs in to Firebase with the account's ID token, then
 * SignInCompleteListener finds or creates the player under Users/<uid>. A cancelled or failed
 * pick closes the loading dialog and shows the error.
 */
public final class GoogleSignInResultListener implements ActivityResultCallback<ActivityResult> {
    public final SignInFragment fragment;

    public GoogleSignInResultListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancelled or failed pick gives an unsuccessful task, which the else branch handles.
        Task accountTask = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
        if (accountTask.isSuccessful()) {
            GoogleSignInAccount account = (GoogleSignInAccount) accountTask.getResult();
            // The loading dialog stays open on this path. SignInCompleteListener continues the
            // sign-in with the Users reference and the picked account.
            fragment.auth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                    .addOnCompleteListener(new SignInCompleteListener(fragment, fragment.database.getReference("Users"), account, 2));
        } else {
            Dialog dialog = fragment.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            Exception exception = accountTask.getException();
            // With no exception attached, the error dialog shows the text "null".
            fragment.showErrorDialog(String.valueOf(exception != null ? exception.getMessage() : null));
        }
    }
}
