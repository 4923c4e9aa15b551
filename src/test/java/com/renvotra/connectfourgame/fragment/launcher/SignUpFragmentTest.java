/*
 * Goes from email sign-in to account creation, submits mismatched passwords and checks that nobody
 * is signed in. It then submits matching ones and checks four results: the new user, the
 * verification email to the entered address, a player record with the name and 50 coins, and the
 * return to email sign-in.
 */
package com.renvotra.connectfourgame.fragment.launcher;

import static com.renvotra.connectfourgame.Screens.click;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpFragmentTest {
    @Test
    public void createButtonMakesTheAccountAndThePlayer() {
        FirebaseAuth.getInstance().signOut();
        MainActivity activity = Screens.openMain();
        Screens.show(activity, R.id.emailSignInFragment, null);
        click(Screens.current(activity), R.id.txtCreateAccount);
        Fragment screen = Screens.current(activity);
        String email = unique("s") + "@example.com";
        ((EditText) screen.requireView().findViewById(R.id.nameEditText)).setText("Sam Signup");
        ((EditText) screen.requireView().findViewById(R.id.emailEditText)).setText(email);
        ((EditText) screen.requireView().findViewById(R.id.passwordEditText1)).setText("secret12");
        ((EditText) screen.requireView().findViewById(R.id.passwordEditText2)).setText("secret13");
        // secret12 and secret13 differ, so no account is made.
        click(screen, R.id.signUpButton);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        ((EditText) screen.requireView().findViewById(R.id.passwordEditText2)).setText("secret12");
        click(screen, R.id.signUpButton);

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        List<FirebaseAuth.SentEmail> sent = FirebaseAuth.getInstance().sentEmails;
        // The newest sent mail verifies the address that was typed in.
        assertEquals("VERIFY_EMAIL", sent.get(sent.size() - 1).action);
        assertEquals(email, sent.get(sent.size() - 1).address);
        assertEquals("Sam Signup", read("Players/" + uid + "/playerDetails/username"));
        // Only the 50 starting coins are present. Without passing the main menu, no daily bonus is
        // added, unlike the 60 in the Google sign-in test.
        assertEquals(50L, read("Players/" + uid + "/playerPoint/coin"));
        // Sign-up returns to the email sign-in screen.
        assertEquals(R.id.emailSignInFragment, Screens.destination(activity));
    }
}
