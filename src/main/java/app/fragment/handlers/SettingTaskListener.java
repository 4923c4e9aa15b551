/*
 * Runs one step of a sequence of asynchronous tasks for the settings screen, chosen by the step
 * code given at construction. Steps 0 to 2 clear the player's token entry, sign out of the sign-in
 * client and then FirebaseAuth, so the fragment's playerRef, signInClient and auth must be set
 * before step 0 runs. Any other code turns a finished task into a popup: a password reset success
 * message or the task's error text.
 */
package app.fragment.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.activity.SplashActivity;
import com.renvotra.connectfourgame.fragment.SettingFragment;

import kf.i_2;
import firebase.database.DatabaseReference;
import app.signin.GoogleSignInClient;

public final class SettingTaskListener implements OnCompleteListener {
    /**
     * 0, 1 and 2 are the sign-out steps; any other value selects the popup branch.
     */
    public final int step;
    public final SettingFragment fragment;

    public SettingTaskListener(final SettingFragment fragment, final int step) {
        this.step = step;
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task task) {
        Context context;
        // Steps 0 to 2 form the sign-out chain; each one starts the next when its task completes.
        switch (step) {
            case 0:
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                // The previous task's result is not checked, so the next step starts whether it
                // succeeded or failed.
                i_2.k(task, "it");
                DatabaseReference databaseReference = fragment.playerRef;
                if (databaseReference == null) {
                    i_2.A("playerRef");
                    throw null;
                }

                // The playerRef chain under playerDetails and tokenId is given null, and step 1
                // waits for its task.
                databaseReference.r("playerDetails").r("tokenId").v(null).addOnCompleteListener(new SettingTaskListener(fragment, 1));
                break;
            case 1:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                i_2.k(task, "it");
                GoogleSignInClient googleSignInClient = fragment.signInClient;
                if (googleSignInClient != null) {
                    // Step 2 runs only after the sign-in client's signOut task completes.
                    googleSignInClient.signOut().addOnCompleteListener(new SettingTaskListener(fragment, 2));
                } else {
                    i_2.A("googleAuthClient");
                    throw null;
                }
                break;
            case 2:
                defaultFlag = SettingFragment.DEFAULT_FLAG;
                i_2.k(fragment, "this$0");

                i_2.k(task, "it");
                FirebaseAuth firebaseAuth = fragment.auth;
                if (firebaseAuth != null) {
                    firebaseAuth.signOut();
                    // FirebaseAuth sign-out always happens, but the session is cleared and the app
                    // restarted at SplashActivity only while the fragment is attached, since
                    // requireActivity would throw otherwise.
                    if (fragment.isAdded()) {
                        fragment.getViewModel().clearSession();

                        Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
                        fragment.requireActivity().startActivity(intent);
                        fragment.requireActivity().finish();
                    }
                    return;
                } else {
                    i_2.A("auth");
                    throw null;
                }
            default:
                i_2.k(fragment, "this$0");

                i_2.k(task, "task");
                if (task.isSuccessful()) {
                    String check;
                    View view = fragment.getView();
                    // The success popup needs the fragment's view for a context; when the view is
                    // gone the message is skipped.
                    if (view != null && (context = view.getContext()) != null && (check = context.getString(R.string.password_reset_link_sent)) != null) {
                        defaultFlag = SettingFragment.DEFAULT_FLAG;
                        fragment.showSuccessPopup(check);
                    }
                } else {
                    Throwable exception = task.getException();
                    // String.valueOf turns a missing exception or message into the text "null"
                    // rather than failing.
                    String errorMessage = String.valueOf(exception != null ? exception.getLocalizedMessage() : null);
                    defaultFlag = SettingFragment.DEFAULT_FLAG;
                    fragment.showInfoPopup(errorMessage);
                }
                break;
        }
    }
}
