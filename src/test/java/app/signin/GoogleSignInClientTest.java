/*
 * Builds a bare activity and stores an email in SignInHubActivity's storage, the way a sign-in
 * would leave it. It then calls signOut on a GoogleSignInClient and checks that the returned Task
 * has already succeeded and that the entry is gone. No looper is idled, so both must hold as soon
 * as signOut returns.
 */
package app.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;

import callback.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signing out from the settings clears the Google account stored at sign-in and completes its task. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInClientTest {
    @Test
    public void signOutClearsTheStoredAccount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences storage = SignInHubActivity.storage(activity);
        storage.edit().putString(SignInHubActivity.EXTRA_EMAIL, "ann@example.com").apply();
        GoogleSignInClient client = new GoogleSignInClient(activity, Auth.GOOGLE_SIGN_IN_API,
                GoogleSignInOptions.DEFAULT_SIGN_IN, new ResultCallback(0));

        Task task = client.signOut();

        assertTrue(task.isSuccessful());
        // Only the stored email key is checked, so it must be removed, not just emptied.
        assertFalse(storage.contains(SignInHubActivity.EXTRA_EMAIL));
    }
}
