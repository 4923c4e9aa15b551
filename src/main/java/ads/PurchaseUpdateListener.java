/*
 * Processes purchase lists from Play Billing for a BillingManager. onQueryPurchasesResponse only
 * acknowledges purchases that are bought but not yet acknowledged, with no user feedback and no
 * records. processPurchases does the same acknowledgement. When a screen callback is registered,
 * it first shows a wait snackbar and records each product under its order id with the player's
 * current coin balance.
 */
package ads;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.activity.MainActivity;

import app.billing.api.ViewActivityHolder;
import repository.CoinRepository;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class PurchaseUpdateListener implements PurchasesResponseListener {
    public final BillingManager owner;

    public PurchaseUpdateListener(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingManager billingManager = this.owner;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Unlike processPurchases, a null list here throws instead of being skipped.
        Intrinsics.checkNotNullParameter(list, "purchases");
        if (billingResult.getResponseCode() == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Pending or unspecified purchases are left alone, and purchases that are already
                // acknowledged are not acknowledged again.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    billingManager.acknowledgePurchase(purchase);
                }
            }
        }
    }

    /**
     * A non-OK code or a null list does nothing.
     */
    public final void processPurchases(BillingResult billingResult, List list) {
        BillingManager billingManager = this.owner;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    ViewActivityHolder viewActivityHolder = billingManager.callback;
                    // Without a callback nothing is shown or recorded, yet the purchase is still
                    // acknowledged below.
                    if (viewActivityHolder != null) {
                        MainActivity mainActivity = viewActivityHolder.activity;
                        LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                        String string = mainActivity.getString(R.string.please_wait);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The wait snackbar is shown once per purchase, before its products are
                        // recorded.
                        SnackbarMessagesKt.showLampSnackbar(viewActivityHolder.view, layoutInflater, string);
                        Iterator it2 = purchase.getProducts().iterator();
                        while (it2.hasNext()) {
                            String productId = (String) it2.next();
                            String orderId = purchase.getOrderId();
                            // An empty order id becomes null, and then recording skips every
                            // product of that purchase.
                            if (TextUtils.isEmpty(orderId)) {
                                orderId = null;
                            }
                            if (orderId != null) {
                                CoinRepository coinRepository = new CoinRepository();
                                String userId = mainActivity.player.getUserId();
                                Intrinsics.checkNotNull(productId);
                                // Each record stores the coin balance held by the activity's
                                // player at this moment, along with a false flag.
                                coinRepository.recordPurchase(userId, orderId, productId, mainActivity.player.getPlayerPoint().getCoin(), false);
                            }
                        }
                    }
                    // Acknowledgement is requested for every qualifying purchase, with or without
                    // a callback.
                    billingManager.acknowledgePurchase(purchase);
                }
            }
        }
    }
}
