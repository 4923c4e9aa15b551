/*
 * Signs in a player, opens the profile and then the icon gallery, and checks that the icon in use
 * can't be picked again. It then chooses the third owned icon and checks three results: the stored
 * iconId, the success message and the return to the profile. The gallery is the page the pager
 * shows first, so gallery looks it up among the pager's child fragments without switching pages.
 */
package com.renvotra.connectfourgame.fragment.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotra.connectfourgame.AppStart;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.PlayerDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class IconUpdateFragmentTest {
    @Test
    public void chosenIconBecomesThePlayersAndTheProfileReturns() {
        String uid = Screens.signedInPlayer("Ann Lee");
        MainActivity activity = Screens.openMain();
        // Opens the profile first so that the icon screen sits above it and can return to it.
        activity.navController.navigate(R.id.profileFragment);
        activity.navController.navigate(R.id.iconUpdateMainFragment);
        idle();
        RecyclerView icons = gallery(activity).binding.recView;
        // A new PlayerDetails gives the default icon list. The test takes the gallery rows to
        // follow the same order, so row 2 matches owned.get(2).
        List<String> owned = new PlayerDetails().getListOfIcons();

        // The icon in use can't be chosen again.
        assertFalse(icons.getChildAt(0).findViewById(R.id.btnUse).isEnabled());
        assertEquals(activity.getString(R.string.current), ((TextView) icons.getChildAt(0).findViewById(R.id.btnUse)).getText().toString());
        icons.getChildAt(2).findViewById(R.id.btnUse).performClick();
        idle();

        // The chosen row's icon becomes Players/uid/playerDetails/iconId.
        assertEquals(owned.get(2), Screens.read("Players/" + uid + "/playerDetails/iconId"));
        assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.icon_updated_successfully)));
        // After the update the app goes back to the profile destination opened earlier.
        assertEquals(R.id.profileFragment, activity.navController.getCurrentDestination().getId());
    }

    /**
     * Finds the pager as the host's primary child fragment, then returns its IconUpdateFragment
     * page. It throws an AssertionError if none is attached.
     */
    private static IconUpdateFragment gallery(MainActivity activity) {
        Fragment pager = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page instanceof IconUpdateFragment) {
                return (IconUpdateFragment) page;
            }
        }
        throw new AssertionError("no gallery page");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
