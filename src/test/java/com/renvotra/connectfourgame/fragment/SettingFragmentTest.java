/*
 * Drives the settings screen of a signed-in player under Robolectric and checks what each row
 * changes: the player's record under SignedIn's playerRef, stored preferences, sent emails and
 * started activities. Each test creates a fresh player with SignedIn.player, opens the screen
 * through the nav graph, clicks a row and reads the state back. Clicks and reads run the main
 * looper, so queued listener work is done before the asserts. Dialog rows are read from
 * Robolectric's latest dialog right after the click that opens them, and lists inside dialogs are
 * found by a depth-first search of the dialog's views.
 */
package com.renvotra.connectfourgame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import adapters.FaqAdapter;
import countries.CountryCatalog;

import dynamite.DynamiteUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    @Test
    public void usernameChangeCostsCoinsByTheNumberOfEarlierChanges() {
        // Starts with 2500 coins and two earlier changes recorded, so the dialog should quote 2000
        // and leave 500 once the change goes through.
        SignedIn player = SignedIn.player(2500, 0);
        player.playerRef.child("playerDetails/numOfUpdatedUsername").setValue(2);
        SettingFragment settings = player.open(R.id.settingFragment, SettingFragment.class);

        AlertDialog dialog = openUsernameDialog(settings);
        // The expected text is built from the same string resource with 2000 filled in, so only
        // the number is really under test.
        assertEquals(settings.getString(R.string.cost_of_updating, "2000"), ((TextView) dialog.findViewById(R.id.txtUpdateCost)).getText().toString());
        enter(dialog, "Bob");
        // "Bob" is refused with an error on the name field, and the stored name stays the one
        // SignedIn.player wrote.
        assertNotNull(((EditText) dialog.findViewById(R.id.eTxtUserName)).getError());
        assertEquals("Ann Lee", player.read("playerDetails/username"));
        enter(dialog, "Bob Stone");

        // Traced: 2500 - 2000 = 500 coins, the counter goes from 2 to 3, and the lower-case copy
        // drops the space, so "Bob Stone" becomes "bobstone".
        assertEquals("Bob Stone", player.read("playerDetails/username"));
        assertEquals("bobstone", player.read("playerDetails/usernameLowerCase"));
        assertEquals(500, ShoppingFragmentTest.toInt(player.read("playerPoint/coin")));
        assertEquals(3, ShoppingFragmentTest.toInt(player.read("playerDetails/numOfUpdatedUsername")));
        assertTrue(player.shows(settings.getString(R.string.username_updated_successfully)));

        // The next change costs 5000, more than the 500 coins left.
        dialog = openUsernameDialog(settings);
        enter(dialog, "Carl Stone");
        // Here the error sits on the cost text rather than the name field, and neither the name
        // nor the coins change.
        assertNotNull(((TextView) dialog.findViewById(R.id.txtUpdateCost)).getError());
        assertEquals("Bob Stone", player.read("playerDetails/username"));
        assertEquals(500, ShoppingFragmentTest.toInt(player.read("playerPoint/coin")));
    }

    @Test
    public void switchesWriteTheirPreferencesAndInvitePresence() {
        SignedIn player = SignedIn.player(100, 0);
        SettingFragment settings = player.open(R.id.settingFragment, SettingFragment.class);

        // setChecked fires the switch's listener without a click. Each preference read passes the
        // opposite of the expected value as its first argument, so the assertion cannot pass on
        // that argument alone.
        settings.binding.switchSound.setChecked(false);
        assertFalse((Boolean) DynamiteUtils.getPreference(true, "isSoundEffectOn"));
        settings.binding.switchSound.setChecked(true);
        assertTrue((Boolean) DynamiteUtils.getPreference(false, "isSoundEffectOn"));

        settings.binding.switchInvite.setChecked(false);
        SignedIn.idle();
        // Turning invitations off marks the player's invitingRoom as disabled; turning them back
        // on marks it open.
        assertEquals("disabled", player.read("invitingRoom"));
        assertFalse((Boolean) DynamiteUtils.getPreference(true, "isInvitationOn"));
        settings.binding.switchInvite.setChecked(true);
        SignedIn.idle();
        assertEquals("open", player.read("invitingRoom"));
        assertTrue((Boolean) DynamiteUtils.getPreference(false, "isInvitationOn"));
    }

    @Test
    public void countryChangeWritesTheCodeAndTheName() {
        SignedIn player = SignedIn.player(100, 0);
        SettingFragment settings = player.open(R.id.settingFragment, SettingFragment.class);

        // The country row opens a dialog with an auto-complete field and an Enter button.
        AlertDialog dialog = openDialog(settings, R.id.LayoutCountry);
        ((AutoCompleteTextView) dialog.findViewById(R.id.txtCountryName)).setText("Atlantis");
        SignedIn.click(dialog, R.id.btnEnter);
        // A name not in the catalog gets an error on the field, and the stored country stays the
        // empty string the new player started with.
        assertNotNull(((AutoCompleteTextView) dialog.findViewById(R.id.txtCountryName)).getError());
        assertEquals("", player.read("playerDetails/country"));

        ((AutoCompleteTextView) dialog.findViewById(R.id.txtCountryName)).setText(" germany ");
        // The surrounding spaces and lower case still match Germany, and both the two-letter code
        // and the catalog's own spelling are written.
        SignedIn.click(dialog, R.id.btnEnter);
        assertEquals("DE", player.read("playerDetails/countryCode"));
        assertEquals("Germany", player.read("playerDetails/country"));
        assertTrue(player.shows(settings.getString(R.string.country_name_updated_successfully)));

        // A country picked from the dialog's own drop-down list is taken as well.
        dialog = openDialog(settings, R.id.LayoutCountry);
        AutoCompleteTextView country = dialog.findViewById(R.id.txtCountryName);
        // The adapter position is taken from CountryCatalog.countryLabels, which relies on the
        // drop-down listing the labels in that order. The false argument keeps the field from
        // filtering and popping up its list again. The label holds more than the name, yet only
        // "Austria" is saved as the country.
        country.setText((String) country.getAdapter().getItem(CountryCatalog.countryLabels.indexOf("Austria \uD83C\uDDE6\uD83C\uDDF9")), false);
        SignedIn.click(dialog, R.id.btnEnter);
        assertEquals("AT", player.read("playerDetails/countryCode"));
        assertEquals("Austria", player.read("playerDetails/country"));
    }

    @Test
    public void pickedLanguageIsSaved() {
        SignedIn player = SignedIn.player(100, 0);
        SettingFragment settings = player.open(R.id.settingFragment, SettingFragment.class);

        SignedIn.click(settings.binding.getRoot(), R.id.layoutLanguage);
        // The language picker is a dialog, so its list is found by searching the dialog window's
        // views.
        RecyclerView languages = recyclerIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(17, languages.getAdapter().getItemCount());
        // A RecyclerView adds child rows only during layout, so without this pass getChildCount
        // would be zero and nothing could be clicked.
        layOut(languages);
        for (int i = 0; i < languages.getChildCount(); i++) {
            View row = languages.getChildAt(i);
            // The trailing space in "German " makes the match need a space right after the word,
            // not just any label that begins with it.
            if (((TextView) row.findViewById(R.id.txtLanguage)).getText().toString().startsWith("German ")) {
                row.performClick();
            }
        }
        SignedIn.idle();
        // The pick is saved as the code "de", and the first argument "en" is not the expected
        // value.
        assertEquals("de", DynamiteUtils.getPreference("en", "languageCode"));
    }

    @Test
    public void signOutClosesTheSessionAndStartsOver() {
        SignedIn player = SignedIn.player(100, 0);
        // A token is stored first, so its absence afterwards shows that signing out removed it.
        player.playerRef.child("playerDetails/tokenId").setValue("device-token");
        SettingFragment settings = player.open(R.id.settingFragment, SettingFragment.class);

        SignedIn.click(settings.binding.getRoot(), R.id.layoutSignOut);

        // Signing out marks the player unavailable for invitations, drops the device token, signs
        // out of FirebaseAuth, starts SplashActivity and finishes MainActivity.
        assertEquals("unavailable", player.read("invitingRoom"));
        assertNull(player.read("playerDetails/tokenId"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(SplashActivity.class.getName(), shadowOf(player.activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.activity.isFinishing());

        // A guest (one who skipped signing in at the start) sees the row as Sign in, and it leads there.
        MainActivity guest = Screens.openMain();
        // With no user signed in, the same settings destination is opened in a new MainActivity.
        guest.navController.navigate(R.id.settingFragment);
        SignedIn.idle();
        assertEquals(guest.getString(R.string.sign_in), ((TextView) guest.findViewById(R.id.txtSignOut)).getText().toString());
        // findViewById on the row itself returns that row, since a view matches its own id.
        SignedIn.click(guest.findViewById(R.id.layoutFAQ), R.id.layoutFAQ);
        assertTrue(recyclerIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getAdapter() instanceof FaqAdapter);
        // The FAQ dialog is closed before the next row is clicked.
        ShadowDialog.getLatestDialog().dismiss();
        SignedIn.click(guest.findViewById(R.id.layoutSignOut), R.id.layoutSignOut);
        // For a guest, the sign-out row leads to the sign-in destination instead.
        assertEquals(R.id.signInFragment, guest.navController.getCurrentDestination().getId());
    }

    @Test
    public void passwordResetIsSentToAKnownAddressOnly() {
        SignedIn player = SignedIn.player(100, 0);
        SettingFragment settings = player.open(R.id.settingFragment, SettingFragment.class);
        // The address of the account SignedIn.player created, which the reset should accept.
        String email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        List<FirebaseAuth.SentEmail> sent = FirebaseAuth.getInstance().sentEmails;
        // The count at the start is kept, because the list is reached through the shared
        // FirebaseAuth instance and may already hold entries.
        int before = sent.size();

        AlertDialog dialog = openDialog(settings, R.id.layoutPassword);
        ((EditText) dialog.findViewById(R.id.eTxtNumber)).setText("nobody" + System.nanoTime() + "@example.com");
        // The nanoTime suffix makes an address no account uses, so no email is recorded and no
        // success message shows.
        SignedIn.click(dialog, R.id.btnEnter);
        assertEquals(before, sent.size());
        assertFalse(player.shows(settings.getString(R.string.password_reset_link_sent)));

        dialog = openDialog(settings, R.id.layoutPassword);
        ((EditText) dialog.findViewById(R.id.eTxtNumber)).setText(email);
        SignedIn.click(dialog, R.id.btnEnter);
        // The newest entry must be a password reset sent to the player's own address.
        assertEquals("PASSWORD_RESET", sent.get(sent.size() - 1).action);
        assertEquals(email, sent.get(sent.size() - 1).address);
        assertTrue(player.shows(settings.getString(R.string.password_reset_link_sent)));
    }

    @Test
    public void faqRowListsTheQuestions() {
        SignedIn player = SignedIn.player(100, 0);
        SettingFragment settings = player.open(R.id.settingFragment, SettingFragment.class);

        SignedIn.click(settings.binding.getRoot(), R.id.layoutFAQ);
        RecyclerView faqs = recyclerIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(faqs.getAdapter() instanceof FaqAdapter);
        // The FAQ dialog lists 18 questions.
        assertEquals(18, faqs.getAdapter().getItemCount());
    }

    @Test
    public void contactRowStartsAMailOnlyWhereAMailAppIs() {
        SignedIn player = SignedIn.player(100, 0);
        SettingFragment settings = player.open(R.id.settingFragment, SettingFragment.class);

        SignedIn.click(settings.binding.getRoot(), R.id.layoutContact);
        // button1 is the dialog's positive button. With no app able to take a mailto address, no
        // activity is started.
        SignedIn.click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertNull(shadowOf(player.activity).getNextStartedActivity());

        // The filter needs CATEGORY_DEFAULT as well as the action and scheme, because implicit
        // intents only resolve to activities that declare that category.
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        mail.addDataScheme("mailto");
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(player.activity.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(player.activity.getPackageManager()).addIntentFilterForActivity(mailApp, mail);
        // The same dialog is clicked again now that a mail app is registered.
        SignedIn.click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        Intent started = shadowOf(player.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals("mailto", started.getData().getScheme());
    }

    /**
     * Clicks a settings row and returns the AlertDialog it opened. This holds only if that row
     * opens an AlertDialog.
     */
    private static AlertDialog openDialog(SettingFragment settings, int row) {
        SignedIn.click(settings.binding.getRoot(), row);
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * Depth-first search that returns the first RecyclerView in the tree, or null if there is
     * none.
     */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Forces an exact 320 by 2000 pixel layout; rows that don't fit in that height are never
     * created and cannot be clicked.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
    }

    /**
     * Opens the username dialog from its row, like openDialog.
     */
    private static AlertDialog openUsernameDialog(SettingFragment settings) {
        SignedIn.click(settings.binding.getRoot(), R.id.layoutUserName);
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * Types the name, presses Enter and runs the looper, so the database writes and messages are
     * done before the caller asserts.
     */
    private static void enter(AlertDialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.eTxtUserName)).setText(name);
        dialog.findViewById(R.id.btnEnter).performClick();
        SignedIn.idle();
    }
}
