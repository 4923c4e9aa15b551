/*
 * Stores a player with a chosen coin balance in the Players tree, opens the main screen, moves to
 * the store page of the icon pager and buys the first icon through its price button and confirm
 * dialog. The test then reads the stored player back to check ownership and the new balance, and
 * tries a second purchase that 500 coins can't pay for. openStore depends on the navigation host
 * and the pager being the primary navigation fragments. stored only returns a value because it
 * runs the main looper after registering its listener.
 */
package com.renvotra.connectfourgame.fragment.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renvotra.connectfourgame.AppStart;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.model.Icon;
import com.renvotra.connectfourgame.model.PlayerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;
import firebase.database.ValueEventListener;

@RunWith(RobolectricTestRunner.class)
public class IconShoppingFragmentTest {
    @Test
    public void iconIsBoughtWithCoinsOnlyWhenAffordable() {
        MainActivity activity = signedIn(5500);
        IconShoppingFragment store = openStore(activity);
        RecyclerView icons = (RecyclerView) store.binding.recView;
        // The URL of the first entry that buildIconList makes from the store's selectedIcons is
        // the one that should appear in the player's owned list.
        String firstUrl = ((Icon) IconShoppingFragment.buildIconList(store.selectedIcons).get(0)).getUrl();

        // The first icons cost 5000: confirmed, the icon is the player's and its price is taken.
        icons.getChildAt(0).findViewById(R.id.btnPrice).performClick();
        // Runs the posted click work so that the confirm dialog exists before getLatestDialog
        // looks for it.
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnConfirm).performClick();
        // Runs the purchase's database write and the snackbar before anything is checked.
        idle();
        PlayerModel player = stored(activity);
        assertTrue(player.getPlayerDetails().getListOfIcons().contains(firstUrl));
        // 5500 minus the 5000 price leaves 500.
        assertEquals(500, player.getPlayerPoint().getCoin());
        assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.enjoy_your_new_icon)));

        // The pager belongs to the store's parent fragment. After a purchase it is back on page 0.
        ViewPager2 pager = (ViewPager2) ((IconUpdateViewPagerFragment) store.getParentFragment()).binding.viewPager;
        assertEquals(0, pager.getCurrentItem());

        // 500 coins left buy no other icon.
        pager.setCurrentItem(1, false);
        // Lets the pager settle back on the store page so that the store's rows are attached
        // again.
        idle();
        // The second row's price is more than the 500 coins left, so the click should show the
        // insufficient-coins message.
        icons.getChildAt(1).findViewById(R.id.btnPrice).performClick();
        // The new snackbar shows once the one before has slid away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.insufficient_coins)));
        // The refused purchase leaves the stored balance at 500.
        assertEquals(500, stored(activity).getPlayerPoint().getCoin());
    }

    /**
     * Uses a fresh email on each call (nanoTime) so that runs never share an account. Setting both
     * reward times to now and writing the record before openMain means the activity loads a player
     * whose balance is exactly the given coins.
     */
    private static MainActivity signedIn(int coins) {
        PlayerModel player = new PlayerModel();
        player.setUserId(Screens.verifiedAccount("icon" + System.nanoTime() + "@example.com"));
        player.getPlayerPoint().setCoin(coins);
        player.getPlayerRewards().setLastClaimDate(System.currentTimeMillis());
        player.getPlayerRewards().setLastActiveTime(System.currentTimeMillis());
        players().child(player.getUserId()).setValue(player);
        return Screens.openMain();
    }

    /**
     * Navigates to the icon screen and takes the pager fragment, which is the primary navigation
     * fragment of the host's child manager. It switches to page 1 without smooth scrolling, runs
     * the looper so that the page is created, and then returns the first IconShoppingFragment
     * among the pager's children. It throws an AssertionError if there is none.
     */
    private static IconShoppingFragment openStore(MainActivity activity) {
        activity.navController.navigate(R.id.iconUpdateMainFragment);
        idle();
        Fragment pager = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ((ViewPager2) ((IconUpdateViewPagerFragment) pager).binding.viewPager).setCurrentItem(1, false);
        idle();
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page instanceof IconShoppingFragment) {
                return (IconShoppingFragment) page;
            }
        }
        throw new AssertionError("no store page");
    }

    /**
     * Reads the player once from Players by the activity player's id. The AtomicReference carries
     * the value out of the callback.
     */
    private static PlayerModel stored(MainActivity activity) {
        AtomicReference<PlayerModel> value = new AtomicReference<>();
        players().child(activity.player.getUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue(PlayerModel.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener only fires while the looper runs. Without this the method returns null, and
        // it also returns null if the read is cancelled.
        idle();
        return value.get();
    }

    /**
     * Players is the root that signedIn writes to and stored reads from.
     */
    private static DatabaseReference players() {
        return FirebaseDatabase.getInstance().getReference("Players");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
