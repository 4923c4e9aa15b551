/*
 * Robolectric tests for the top-players screen, whose pager holds one ranking per measure: tab 0
 * cups, tab 1 stars and tab 2 coins, as the seeded leaders show. The helpers seed PlayerRank
 * records, switch pages through the ViewPager2 and read back row texts. The second test counts a
 * LiveData's observers through reflection after repeated lifecycle cycles.
 */
package com.renvotra.connectfourgame.fragment.ranking;

import static com.renvotra.connectfourgame.Screens.destination;
import static com.renvotra.connectfourgame.Screens.idle;
import static com.renvotra.connectfourgame.Screens.row;
import static com.renvotra.connectfourgame.Screens.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import adapters.PlayerListAdapter;

import app.ranking.TopStarPlayerFragment;
import app.state2.InviteViewModel;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.PlayerRank;
import com.renvotra.connectfourgame.model.TitledFragment;

import firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TopPlayerFragmentTest {
    /**
     * Writes one record under PlayerRank with a fresh id and returns that id so a test can match
     * it later, for example against a profile argument.
     */
    private static String rank(String name, int cup, int coin, int star) {
        String uid = unique(name);
        FirebaseDatabase.getInstance().getReference("PlayerRank").child(uid)
                .setValue(new PlayerRank(uid, name, name, "TR", cup, coin, 1, "", star));
        return uid;
    }

    /**
     * Switches the page without animation and idles so the page's fragment exists before it is
     * taken from the pager adapter.
     */
    private static Fragment tab(MainActivity activity, TopPlayerFragment top, int page) {
        ((ViewPager2) top.requireView().findViewById(R.id.viewPager)).setCurrentItem(page, false);
        idle();
        return ((TitledFragment) top.pagerAdapter.fragments.get(page)).getFragment();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabRanksByItsOwnPointsAndIncludesTheUser() {
        Screens.signedInPlayer("Ann Tester");
        // Each seeded player has 900_000 in exactly one measure and 1 in the others, so the top
        // row of a tab shows which measure it sorts by: Carl for cups, Dora for stars, Eve for
        // coins.
        String carl = rank("Carl", 900_000, 1, 1);
        rank("Dora", 1, 1, 900_000);
        rank("Eve", 1, 900_000, 1);
        MainActivity activity = Screens.openMain();
        TopPlayerFragment top = (TopPlayerFragment) Screens.show(activity, R.id.topPlayerFragment, null);

        Fragment cups = tab(activity, top, 0);
        View first = row(cups, R.id.recView, 0);
        // Rank labels are written with a hash, and the cup count is printed without digit
        // grouping.
        assertEquals("#1", text(first, R.id.txtRank));
        assertTrue(text(first, R.id.playerName).startsWith("Carl"));
        assertEquals("900000", text(first, R.id.playerCup));
        // The signed-in player only has to appear somewhere in the list, not at a particular
        // position.
        boolean userListed = false;
        for (Object player : ((PlayerListAdapter) ((RecyclerView) cups.requireView().findViewById(R.id.recView)).getAdapter()).items) {
            userListed |= ((PlayerRank) player).getUsername().equals("Ann Tester");
        }
        assertTrue(userListed);

        assertTrue(text(row(tab(activity, top, 1), R.id.recView, 0), R.id.playerName).startsWith("Dora"));
        assertTrue(text(row(tab(activity, top, 2), R.id.recView, 0), R.id.playerName).startsWith("Eve"));

        // Tapping Carl's row opens his profile, and the id passed as userId is the one that rank
        // returned.
        row(tab(activity, top, 0), R.id.recView, 0).performClick();
        idle();
        assertEquals(R.id.usersProfileFragment, destination(activity));
        assertEquals(carl, Screens.current(activity).requireArguments().getString("userId"));
    }

    /**
     * Reads LiveData's private mObservers map and returns its size, which is the number of
     * observers registered on that LiveData.
     */
    private static int observers(LiveData<?> data) throws ReflectiveOperationException {
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((SafeIterableMap<?, ?>) observers.get(data)).size();
    }

    @Test
    public void leavingAndReturningKeepsOneStarRankingObserver() throws ReflectiveOperationException {
        Screens.signedInPlayer("Ann Tester");
        ActivityController<MainActivity> controller = Screens.launchMain();
        TopPlayerFragment top = (TopPlayerFragment) Screens.show(controller.get(), R.id.topPlayerFragment, null);
        TopStarPlayerFragment stars = (TopStarPlayerFragment) tab(controller.get(), top, 1);

        // Runs the activity through three full stop and restart cycles; a count above one
        // afterwards would mean the cycles registered extra observers.
        for (int i = 0; i < 3; i++) {
            controller.pause().stop().restart().start().resume();
            idle();
        }

        // The star tab's view model holds the starRanking LiveData, which must be left with
        // exactly one observer.
        assertEquals(1, observers(((InviteViewModel) stars.viewModel.getValue()).starRanking));
    }
}
