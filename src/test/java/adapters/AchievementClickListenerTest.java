/*
 * Seeds one achievement on a signed-in player and opens the profile screen. It then clicks the
 * achievement rows, waiting with idle() after each click, and reads the database to check the
 * claimed flag and the coin balance.
 */
package adapters;

import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.read;
import static com.renvotra.connectfourgame.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.fragment.app.Fragment;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.model.PlayerAchievementClaimed;

import firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Claiming a reached achievement on the profile marks it claimed and adds its coins, once. */
@RunWith(RobolectricTestRunner.class)
public class AchievementClickListenerTest {
    @Test
    public void reachedAchievementPaysItsRewardOnce() {
        String ann = Screens.signedInPlayer("Ann Tester");
        FirebaseDatabase.getInstance().getReference("Players").child(ann).child("playerAchievement")
                .child("fiveWinInRow").setValue(new PlayerAchievementClaimed(true, false));
        Fragment profile = Screens.show(Screens.openMain(), R.id.profileFragment, null);
        // The balance is read after the profile opens and before any click, so later asserts
        // measure only what the clicks added.
        long coins = (Long) read("Players/" + ann + "/playerPoint/coin");

        row(profile, R.id.recView, 1).findViewById(R.id.cardView).performClick();
        idle();
        // Row 1 was not seeded, so clicking it must change nothing. assertNotEquals(true, …) also
        // passes when claimed is absent and reads back null.
        assertNotEquals(true, read("Players/" + ann + "/playerAchievement/tenWinInRow/claimed"));
        assertEquals(coins, read("Players/" + ann + "/playerPoint/coin"));

        row(profile, R.id.recView, 0).findViewById(R.id.cardView).performClick();
        idle();
        row(profile, R.id.recView, 0).findViewById(R.id.cardView).performClick();
        idle();

        assertEquals(true, read("Players/" + ann + "/playerAchievement/fiveWinInRow/claimed"));
        // The two clicks on row 0 must add 200 coins only once. For example, a balance of 1000
        // must end at 1200, not 1400.
        assertEquals(coins + 200, read("Players/" + ann + "/playerPoint/coin"));
    }
}
