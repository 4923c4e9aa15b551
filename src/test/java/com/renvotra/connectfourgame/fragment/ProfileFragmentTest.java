/*
 * These ProfileFragment tests use the SignedIn helper, which creates a player, opens a
 * destination, reads stored values and checks visible texts. They cover how stored stats are
 * displayed, the cup threshold for editing the status, and the avatar link to the icon editor.
 */
package com.renvotra.connectfourgame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.renvotra.connectfourgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Test
    public void profileShowsThePlayersStats() {
        SignedIn player = SignedIn.player(300, 40);
        // The counts are 6 won, 3 lost, 1 left, 2 drawn and 12 played, and the percentages below
        // are derived from them.
        player.playerRef.child("playerPoint/winNumber").setValue(6);
        player.playerRef.child("playerPoint/loseNumber").setValue(3);
        player.playerRef.child("playerPoint/abandonNumber").setValue(1);
        player.playerRef.child("playerPoint/drawNumber").setValue(2);
        player.playerRef.child("playerPoint/numberOfPlayed").setValue(12);
        // The stored status has leading and trailing spaces, and the screen must show it trimmed.
        player.playerRef.child("playerDetails/profileStatus").setValue("  Ready to play  ");
        ProfileFragment profile = player.open(R.id.profileFragment, ProfileFragment.class);

        assertEquals("Ann Lee", profile.binding.txtUserName.getText().toString());
        assertEquals("Ready to play", profile.binding.txtStatus.getText().toString());
        assertEquals(profile.getString(R.string.profile_won_n, "6"), profile.binding.txtWin.getText().toString());
        assertEquals(profile.getString(R.string.profile_lost_n, "3"), profile.binding.txtLose.getText().toString());
        assertEquals(profile.getString(R.string.profile_draw_n, "2"), profile.binding.txtDraw.getText().toString());
        assertEquals(profile.getString(R.string.profile_left_n, "1"), profile.binding.txtAbondend.getText().toString());
        assertEquals("12", profile.binding.txtTotalPlayed.getText().toString());
        // The expected figures fit 6 wins out of the 10 games that were not draws, which gives
        // 60%, with the other 4 (3 lost plus 1 left) giving 40%.
        assertEquals("60%", profile.binding.txtWinsPercentage.getText().toString());
        assertEquals("40%", profile.binding.txtLostsPercentage.getText().toString());
        // The progress bar carries the win percentage, 60.
        assertEquals(60, profile.binding.progressBar.getProgress());
        // Both numbers passed to SignedIn.player must appear somewhere on the screen.
        assertTrue(player.shows("40"));
        assertTrue(player.shows("300"));
    }

    @Test
    public void statusIsEditedOnlyFrom150Cups() {
        // 149 and 150 sit on either side of the threshold the test name gives.
        SignedIn rookie = SignedIn.player(100, 149);
        ProfileFragment profile = rookie.open(R.id.profileFragment, ProfileFragment.class);
        // The latest dialog is saved so that identity shows the click opened no new one; only a
        // message is shown and the stored status stays empty.
        AlertDialog before = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        SignedIn.click(profile.binding.getRoot(), R.id.txtStatus);
        assertTrue(rookie.shows(profile.getString(R.string.earn_150_cups_to_update_status)));
        assertEquals(before, ShadowAlertDialog.getLatestDialog());
        assertEquals("", rookie.read("playerDetails/profileStatus"));

        SignedIn player = SignedIn.player(100, 150);
        profile = player.open(R.id.profileFragment, ProfileFragment.class);
        SignedIn.click(profile.binding.getRoot(), R.id.txtStatus);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.eTxtStatus)).setText("Four in a row!");
        // Enter saves the text to playerDetails/profileStatus and updates the visible status line,
        // as the next asserts check.
        SignedIn.click(dialog, R.id.btnEnter);

        assertEquals("Four in a row!", player.read("playerDetails/profileStatus"));
        assertEquals("Four in a row!", ((TextView) profile.binding.txtStatus).getText().toString());
        assertTrue(player.shows(profile.getString(R.string.status_updated)));
    }

    @Test
    public void avatarOpensTheIconEditor() {
        SignedIn player = SignedIn.player(100, 0);
        ProfileFragment profile = player.open(R.id.profileFragment, ProfileFragment.class);
        SignedIn.click(profile.binding.getRoot(), R.id.imgProfile);
        // Tapping the avatar navigates the activity's controller to the icon editor.
        assertEquals(R.id.iconUpdateMainFragment, player.activity.navController.getCurrentDestination().getId());
    }
}
