package com.renvotra.connectfourgame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.renvotra.connectfourgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import dynamite.DynamiteUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    @Test
    public void usernameChangeCostsCoinsByTheNumberOfEarlierChanges() {
        SignedIn player = SignedIn.player(2500, 0);
        player.playerRef.child("playerDetails/numOfUpdatedUsername").setValue(2);
        SettingFragment settings = player.open(R.id.settingFragment, SettingFragment.class);

        AlertDialog dialog = openUsernameDialog(settings);
        assertEquals(settings.getString(R.string.cost_of_updating, "2000"), ((TextView) dialog.findViewById(R.id.txtUpdateCost)).getText().toString());
        enter(dialog, "Bob");
        assertNotNull(((EditText) dialog.findViewById(R.id.eTxtUserName)).getError());
        assertEquals("Ann Lee", player.read("playerDetails/username"));
        enter(dialog, "Bob Stone");

        assertEquals("Bob Stone", player.read("playerDetails/username"));
        assertEquals("bobstone", player.read("playerDetails/usernameLowerCase"));
        assertEquals(500, ShoppingFragmentTest.toInt(player.read("playerPoint/coin")));
        assertEquals(3, ShoppingFragmentTest.toInt(player.read("playerDetails/numOfUpdatedUsername")));
        assertTrue(player.shows(settings.getString(R.string.username_updated_successfully)));

        // The next change costs 5000, more than the 500 coins left.
        dialog = openUsernameDialog(settings);
        enter(dialog, "Carl Stone");
        assertNotNull(((TextView) dialog.findViewById(R.id.txtUpdateCost)).getError());
        assertEquals("Bob Stone", player.read("playerDetails/username"));
        assertEquals(500, ShoppingFragmentTest.toInt(player.read("playerPoint/coin")));
    }

    @Test
    public void switchesWriteTheirPreferencesAndInvitePresence() {
        SignedIn player = SignedIn.player(100, 0);
        SettingFragment settings = player.open(R.id.settingFragment, SettingFragment.class);

        settings.binding.switchSound.setChecked(false);
        assertFalse((Boolean) DynamiteUtils.getPreference(true, "isSoundEffectOn"));
        settings.binding.switchSound.setChecked(true);
        assertTrue((Boolean) DynamiteUtils.getPreference(false, "isSoundEffectOn"));

        settings.binding.switchInvite.setChecked(false);
        SignedIn.idle();
        assertEquals("disabled", player.read("invitingRoom"));
        assertFalse((Boolean) DynamiteUtils.getPreference(true, "isInvitationOn"));
        settings.binding.switchInvite.setChecked(true);
        SignedIn.idle();
        assertEquals("open", player.read("invitingRoom"));
        assertTrue((Boolean) DynamiteUtils.getPreference(false, "isInvitationOn"));
    }

    private static AlertDialog openUsernameDialog(SettingFragment settings) {
        SignedIn.click(settings.binding.getRoot(), R.id.layoutUserName);
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void enter(AlertDialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.eTxtUserName)).setText(name);
        dialog.findViewById(R.id.btnEnter).performClick();
        SignedIn.idle();
    }
}
