/*
 * Tests the shop screen's three ways of earning: store purchases through a billing client whose
 * owned purchases the test seeds, coin purchases of packs, and rewarded ads. Each test signs up a
 * player with set coins and cups through SignedIn, opens the shop destination and clicks a price
 * view inside one of the binding's purchase items. It then reads the player's playerPoint and
 * userProStatus back from the database. Store purchases finish off the main thread, so those tests
 * poll the main looper with idleUntil rather than idling once.
 */
package com.renvotra.connectfourgame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.AppStart;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import firebase.database.FirebaseDatabase;

@RunWith(RobolectricTestRunner.class)
public class ShoppingFragmentTest {
    @Test
    public void boughtCoinBundleIsDeliveredAndRecorded() throws Exception {
        SignedIn player = SignedIn.player(50, 0);
        ShoppingFragment shop = player.open(R.id.shoppingFragment, ShoppingFragment.class);
        // A fresh order id per run, so a Purchases record left from another test cannot satisfy
        // the check.
        String orderId = "GPA." + System.nanoTime();
        // A purchase of the 1000_coin product with purchaseState 1, already owned when the buy
        // button is clicked.
        BillingClient.ownedPurchases.add(new Purchase("{\"productIds\":[\"1000_coin\"],\"orderId\":\"" + orderId
                + "\",\"purchaseToken\":\"token-" + orderId + "\",\"purchaseState\":1}", "signature"));

        SignedIn.click(shop.getBinding().purchaseItem2, R.id.txtPrice);
        // Polls until 50 + 1000 = 1050 coins arrive. toInt's int is boxed to an Integer, so equals
        // compares the values.
        SignedIn.idleUntil(() -> Integer.valueOf(1050).equals(toInt(player.read("playerPoint/coin"))));

        assertEquals(1050, toInt(player.read("playerPoint/coin")));
        assertNotNull(SignedIn.valueAt(FirebaseDatabase.getInstance().getReference("Purchases").child(orderId)));
        assertTrue(player.shows(shop.getString(R.string.coins_delivered, "1000")));
        // The delivered purchase is gone from the owned list afterwards.
        assertTrue(BillingClient.ownedPurchases.isEmpty());
    }

    @Test
    public void unpaidPurchaseDeliversNothing() throws Exception {
        SignedIn player = SignedIn.player(50, 0);
        ShoppingFragment shop = player.open(R.id.shoppingFragment, ShoppingFragment.class);

        SignedIn.click(shop.getBinding().purchaseItem7, R.id.txtPrice);
        // Nothing seeds an owned purchase here. The looper runs for the full second so that any
        // late delivery would have had time to land before the checks.
        SignedIn.idleUntil(() -> false, 1_000);

        assertEquals(50, toInt(player.read("playerPoint/coin")));
        // A missing userProStatus reads as 0 through toInt.
        assertEquals(0, toInt(player.read("userProStatus")));
    }

    @Test
    public void packBoughtWithCoinsTakesItsPriceOnce() throws Exception {
        SignedIn player = SignedIn.player(85000, 0);
        ShoppingFragment shop = player.open(R.id.shoppingFragment, ShoppingFragment.class);
        // Once the store's prices are in, the bronze pack's coin price is offered in thousands; the
        // gold pack has none.
        SignedIn.idleUntil(() -> player.shows("40K"));
        // Waits until the store prices are in, at which point the bronze pack shows its coin price
        // in thousands as "40K".
        assertTrue(player.shows("40K"));
        assertEquals(View.GONE, shop.getBinding().purchaseItem7.findViewById(R.id.txtPriceCoin).getVisibility());

        SignedIn.click(shop.getBinding().purchaseItem5, R.id.txtPriceCoin);
        // Traced: 85000 - 40000 = 45000 coins, and the pro status becomes 1.
        assertEquals(1, toInt(player.read("userProStatus")));
        assertEquals(45000, toInt(player.read("playerPoint/coin")));
        assertTrue(player.shows(shop.getString(R.string.bronze_pack_delivered)));

        SignedIn.click(shop.getBinding().purchaseItem5, R.id.txtPriceCoin);
        // A second buy of the same pack charges nothing and reports that it is already owned.
        assertEquals(45000, toInt(player.read("playerPoint/coin")));
        assertTrue(player.shows(shop.getString(R.string.you_already_own_this_item)));

        SignedIn.click(shop.getBinding().purchaseItem6, R.id.txtPriceCoin);
        // purchaseItem6 costs more than the 45000 left, so the status and coins stay as they were.
        assertEquals(1, toInt(player.read("userProStatus")));
        assertEquals(45000, toInt(player.read("playerPoint/coin")));
        assertTrue(player.shows(shop.getString(R.string.insufficient_coins)));
    }

    @Test
    public void watchedAdPaysTwentyCoinsToASignedInPlayerOnly() {
        SignedIn player = SignedIn.player(50, 3);
        ShoppingFragment shop = player.open(R.id.shoppingFragment, ShoppingFragment.class);
        SignedIn.click(shop.getBinding().btnWatchAds, R.id.txtPrice);
        // The ad pays 20 coins, 50 + 20 = 70, and leaves the 3 cups alone.
        assertEquals(70, toInt(player.read("playerPoint/coin")));
        assertEquals(3, toInt(player.read("playerPoint/cup")));
        assertTrue(player.shows(shop.getString(R.string.you_earned_20_coins)));

        FirebaseAuth.getInstance().signOut();
        MainActivity guest = Screens.openMain();
        guest.navController.navigate(R.id.shoppingFragment);
        SignedIn.idle();
        // The activity's primary navigation fragment hosts the graph; its child manager's primary
        // fragment is the screen on display.
        ShoppingFragment guestShop = (ShoppingFragment) guest.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        SignedIn.click(guestShop.getBinding().btnWatchAds, R.id.txtPrice);
        assertTrue(AppStart.visibleTexts(guest.getWindow().getDecorView()).contains(guest.getString(R.string.logging_in_is_required_to_access)));
        // The guest's click reaches the sign-in notice, and the earlier player's coins stay at 70.
        assertEquals(70, toInt(player.read("playerPoint/coin")));
    }

    /**
     * Returns 0 for a missing value and otherwise narrows any Number, such as a Long read from the
     * database.
     */
    static int toInt(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }
}
