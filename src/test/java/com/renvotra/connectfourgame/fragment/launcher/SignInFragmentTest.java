/*
 * Signs out and launches the main activity, which opens on the sign-in screen. The tests cover
 * three paths: skipping as a guest, a new Google account, and a returning Google account. The
 * Google picker is simulated by taking the intent that the sign-in button starts for a result and
 * answering it with email, display name and ID token extras. Database state is read back through
 * Screens.read.
 */
package com.renvotra.connectfourgame.fragment.launcher;

import static com.renvotra.connectfourgame.Screens.click;
import static com.renvotra.connectfourgame.Screens.destination;
import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.state2.InviteViewModel;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInFragmentTest {
    private MainActivity activity;
    private Fragment screen;

    @Before
    public void openSignIn() {
        // Signs out before launching, so that the app starts on the sign-in destination.
        FirebaseAuth.getInstance().signOut();
        activity = Screens.launchMain().get();
        screen = Screens.current(activity);
    }

    @Test
    public void aFreshStartShowsSignInAndSkipPlaysAsGuestFromTheMainMenu() {
        assertEquals(R.id.signInFragment, destination(activity));
        click(screen, R.id.txtSkip);

        assertEquals(R.id.mainMenuFragment, destination(activity));
        // A guest gets an empty string as the player in InviteViewModel.
        assertEquals("", new ViewModelProvider(activity).get(InviteViewModel.class).playerLiveData.getValue());
    }

    @Test
    public void googleAccountBecomesANewPlayerWithStartingCoins() {
        // A unique address yields a new account each run.
        String email = unique("g") + "@gmail.com";
        click(screen, R.id.signInButton);
        ShadowActivity shadow = shadowOf(activity);
        // The sign-in button starts an activity for a result, and that intent is taken so that a
        // result can be delivered to it.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // The ID token carries the email. The returning-account test passes the same value to
        // getCredential, so both paths sign in as the same user for the same address.
        Intent picked = new Intent()
                .putExtra(SignInHubActivity.EXTRA_EMAIL, email)
                .putExtra(SignInHubActivity.EXTRA_DISPLAY_NAME, "Ann Player")
                .putExtra(SignInHubActivity.EXTRA_ID_TOKEN, email);
        shadow.receiveResult(picker, Activity.RESULT_OK, picked);
        // Runs the sign-in and the database writes that follow from the result.
        idle();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // playerDetails is read back as a map of its stored fields.
        Map<?, ?> details = (Map<?, ?>) read("Players/" + uid + "/playerDetails");
        assertEquals(email, details.get("email"));
        assertEquals("Ann Player", details.get("username"));
        // The 50 starting coins, then the daily bonus of 10 that the main menu grants.
        assertEquals(60L, read("Players/" + uid + "/playerPoint/coin"));
        // The sign-in also writes a Users record keyed by the uid.
        assertEquals(email, read("Users/" + uid + "/emailAddress"));
        assertEquals(R.id.mainMenuFragment, destination(activity));
    }

    @Test
    public void returningGoogleAccountKeepsItsPlayer() {
        String email = unique("r") + "@gmail.com";
        // Signs in directly once to learn the uid that this address maps to, then signs out again.
        FirebaseAuth.getInstance().signInWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential(email, null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseAuth.getInstance().signOut();
        // Players holds a record named Old Name, and Users holds the id, before the Google
        // sign-in.
        Screens.putPlayer(uid, "Old Name");
        firebase.database.FirebaseDatabase.getInstance().getReference("Users").child(uid).child("id").setValue(uid);

        click(screen, R.id.signInButton);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(SignInHubActivity.EXTRA_EMAIL, email)
                .putExtra(SignInHubActivity.EXTRA_DISPLAY_NAME, "New Name")
                .putExtra(SignInHubActivity.EXTRA_ID_TOKEN, email));
        idle();

        // The stored name wins over the picker's New Name.
        assertEquals("Old Name", read("Players/" + uid + "/playerDetails/username"));
        // The returning player's uid is placed in InviteViewModel.
        assertEquals(uid, new ViewModelProvider(activity).get(InviteViewModel.class).playerLiveData.getValue());
        assertEquals(R.id.mainMenuFragment, destination(activity));
    }
}
