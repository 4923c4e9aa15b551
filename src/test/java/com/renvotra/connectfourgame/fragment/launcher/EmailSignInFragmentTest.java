/*
 * Makes a verified email account in FirebaseAuth's in-memory double, signs out, and reaches the
 * email sign-in screen through the sign-in screen's email button. The tests cover four cases: the
 * saved password being kept or cleared depending on the check box, a malformed email, a wrong
 * password, and the forgot-password dialog sending a reset email. Each test gets a fresh address
 * from unique.
 */
package com.renvotra.connectfourgame.fragment.launcher;

import static com.renvotra.connectfourgame.Screens.click;
import static com.renvotra.connectfourgame.Screens.destination;
import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;

import dynamite.DynamiteUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EmailSignInFragmentTest {
    private MainActivity activity;
    private Fragment screen;
    /**
     * Unique per test, so that accounts created in setup don't collide.
     */
    private String email;

    /**
     * The order matters. Create the user, send the verification mail, apply that mail's code to
     * verify the account, then sign out so that the screen opens with nobody signed in.
     */
    @Before
    public void openEmailSignIn() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        email = unique("e") + "@example.com";
        auth.createUserWithEmailAndPassword(email, "secret12");
        auth.getCurrentUser().sendEmailVerification();
        List<FirebaseAuth.SentEmail> sent = auth.sentEmails;
        // The last entry in sentEmails is the verification mail just sent, and its code verifies
        // the account.
        auth.applyActionCode(sent.get(sent.size() - 1).code);
        auth.signOut();
        activity = Screens.openMain();
        Screens.show(activity, R.id.signInFragment, null);
        click(Screens.current(activity), R.id.signInWithEmailButton);
        // Reads the current fragment again, because the click navigated away from the sign-in
        // screen.
        screen = Screens.current(activity);
    }

    /**
     * Sets text on a field of whichever screen the screen field currently holds.
     */
    private void type(int id, String text) {
        ((EditText) screen.requireView().findViewById(id)).setText(text);
    }

    @Test
    public void signInRemembersThePasswordOnlyWhenAsked() {
        type(R.id.userEmailEditText, email);
        type(R.id.passwordEditTextLogin, "secret12");
        click(screen, R.id.signInButton);

        // With the save box left as it opens, a successful sign-in reaches the main menu and
        // stores the email under UserName and the password under Password. getPreference's first
        // argument is the default value.
        assertEquals(R.id.mainMenuFragment, destination(activity));
        assertEquals(email, DynamiteUtils.getPreference("", "UserName"));
        assertEquals("secret12", DynamiteUtils.getPreference("", "Password"));

        FirebaseAuth.getInstance().signOut();
        Screens.show(activity, R.id.emailSignInFragment, null);
        // Re-reads the screen after showing it again, so later lookups use the new view.
        screen = Screens.current(activity);
        // The email field is prefilled from the saved UserName.
        assertEquals(email, ((EditText) screen.requireView().findViewById(R.id.userEmailEditText)).getText().toString());
        ((CheckBox) screen.requireView().findViewById(R.id.checkBoxSavePass)).setChecked(false);
        // Signs in again with the save box unchecked.
        click(screen, R.id.signInButton);

        // The default is TRUE, so reading FALSE proves that SavePassword was written.
        assertEquals(Boolean.FALSE, DynamiteUtils.getPreference(Boolean.TRUE, "SavePassword"));
        // The default is "x", so an empty string proves the saved password was cleared rather than
        // left unset.
        assertEquals("", DynamiteUtils.getPreference("x", "Password"));
    }

    @Test
    public void wrongInputIsRefusedWithoutSigningIn() {
        type(R.id.userEmailEditText, "a@b.c");
        type(R.id.passwordEditTextLogin, "secret12");
        click(screen, R.id.signInButton);
        // The malformed address is refused with an error on the email field.
        assertNotNull(((EditText) screen.requireView().findViewById(R.id.userEmailEditText)).getError());

        type(R.id.userEmailEditText, email);
        type(R.id.passwordEditTextLogin, "wrong-password");
        click(screen, R.id.signInButton);
        // A wrong password keeps the email sign-in screen, and nobody is signed in.
        assertEquals(R.id.emailSignInFragment, destination(activity));
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void forgotPasswordSendsTheRecoveryEmail() {
        click(screen, R.id.txtForgotPassword);
        // The forgot-password link opens an AlertDialog where an address is typed into eTxtNumber.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.eTxtNumber)).setText(email);
        dialog.findViewById(R.id.btnEnter).performClick();
        idle();

        List<FirebaseAuth.SentEmail> sent = FirebaseAuth.getInstance().sentEmails;
        // The newest sent mail is a password reset to the typed address.
        assertEquals("PASSWORD_RESET", sent.get(sent.size() - 1).action);
        assertEquals(email, sent.get(sent.size() - 1).address);
    }
}
