package com.renvotra.connectfourgame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.renvotra.connectfourgame.R;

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
        String orderId = "GPA." + System.nanoTime();
        BillingClient.ownedPurchases.add(new Purchase("{\"productIds\":[\"1000_coin\"],\"orderId\":\"" + orderId
                + "\",\"purchaseToken\":\"token-" + orderId + "\",\"purchaseState\":1}", "signature"));

        SignedIn.click(shop.getBinding().purchaseItem2, R.id.txtPrice);
        SignedIn.idleUntil(() -> Integer.valueOf(1050).equals(toInt(player.read("playerPoint/coin"))));

        assertEquals(1050, toInt(player.read("playerPoint/coin")));
        assertNotNull(SignedIn.valueAt(FirebaseDatabase.getInstance().getReference("Purchases").child(orderId)));
        assertTrue(player.shows(shop.getString(R.string.coins_delivered, "1000")));
        assertTrue(BillingClient.ownedPurchases.isEmpty());
    }

    @Test
    public void unpaidPurchaseDeliversNothing() throws Exception {
        SignedIn player = SignedIn.player(50, 0);
        ShoppingFragment shop = player.open(R.id.shoppingFragment, ShoppingFragment.class);

        SignedIn.click(shop.getBinding().purchaseItem7, R.id.txtPrice);
        SignedIn.idleUntil(() -> false, 1_000);

        assertEquals(50, toInt(player.read("playerPoint/coin")));
        assertEquals(0, toInt(player.read("userProStatus")));
    }

    @Test
    public void packBoughtWithCoinsTakesItsPriceOnce() {
        SignedIn player = SignedIn.player(85000, 0);
        ShoppingFragment shop = player.open(R.id.shoppingFragment, ShoppingFragment.class);

        SignedIn.click(shop.getBinding().purchaseItem5, R.id.txtPriceCoin);
        assertEquals(1, toInt(player.read("userProStatus")));
        assertEquals(45000, toInt(player.read("playerPoint/coin")));
        assertTrue(player.shows(shop.getString(R.string.bronze_pack_delivered)));

        SignedIn.click(shop.getBinding().purchaseItem5, R.id.txtPriceCoin);
        assertEquals(45000, toInt(player.read("playerPoint/coin")));
        assertTrue(player.shows(shop.getString(R.string.you_already_own_this_item)));

        SignedIn.click(shop.getBinding().purchaseItem6, R.id.txtPriceCoin);
        assertEquals(1, toInt(player.read("userProStatus")));
        assertEquals(45000, toInt(player.read("playerPoint/coin")));
        assertTrue(player.shows(shop.getString(R.string.insufficient_coins)));
    }

    static int toInt(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }
}
