/*
 * Reacts to Play Billing results for one purchase on behalf of a BillingManager.
 * onAcknowledgeResult passes an acknowledged purchase on to consumePurchase. onConsumeResult
 * grants what each bought product id stands for: a pack level through addPack or a coin amount
 * through addCoins, both looked up in ProductMapper. Each grant reports to a
 * PurchaseDeliveredAction built from the activity, the view, the purchase and the product id.
 */
package ads;

import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.renvotra.connectfourgame.activity.MainActivity;

import java.util.Iterator;

import app.billing.api.PurchaseDeliveredAction;
import app.billing.api.ViewActivityHolder;
import repository.CoinRepository;
import kotlin.jvm.internal.Intrinsics;
import products.ProductMapper;

public final class PurchaseHandler {
    public final Purchase purchase;
    public final BillingManager owner;

    public PurchaseHandler(BillingManager owner, Purchase purchase) {
        this.owner = owner;
        this.purchase = purchase;
    }

    public final void onConsumeResult(BillingResult billingResult, String token) {
        BillingManager billingManager = this.owner;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Purchase purchase = this.purchase;
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The second argument is ignored.
        Intrinsics.checkNotNullParameter(token, "<anonymous parameter 1>");
        // Code 0 is the billing OK response; any other code, or a missing callback, grants
        // nothing.
        if (billingResult.getResponseCode() == 0) {
            ViewActivityHolder viewActivityHolder = billingManager.callback;
            if (viewActivityHolder != null) {
                // A purchase may hold several products; each is handled on its own with a fresh
                // CoinRepository, and ids that are neither packs nor coin bundles are skipped.
                Iterator it = purchase.getProducts().iterator();
                while (it.hasNext()) {
                    String productId = (String) it.next();
                    boolean isBronzePack = Intrinsics.areEqual(productId, "bronze_pack");
                    View view = viewActivityHolder.view;
                    MainActivity mainActivity = viewActivityHolder.activity;
                    // Three pack ids are recognised, and ProductMapper.getPackLevel maps each one
                    // to a level.
                    if (isBronzePack || Intrinsics.areEqual(productId, "silver_pack") || Intrinsics.areEqual(productId, "gold_pack")) {
                        CoinRepository coinRepository = new CoinRepository();
                        // Rewards go to the user loaded in the activity, not to an id taken from
                        // the purchase.
                        String userId = mainActivity.player.getUserId();
                        Intrinsics.checkNotNull(productId);
                        coinRepository.addPack(userId, ProductMapper.getPackLevel(productId), new PurchaseDeliveredAction(productId, mainActivity, view, purchase));
                        continue;
                    }
                    if (Intrinsics.areEqual(productId, "100_coin") || Intrinsics.areEqual(productId, "1000_coin") || Intrinsics.areEqual(productId, "5000_coin")
                            || Intrinsics.areEqual(productId, "20000_coin")) {
                        CoinRepository coinRepository2 = new CoinRepository();
                        String userId2 = mainActivity.player.getUserId();
                        Intrinsics.checkNotNull(productId);
                        coinRepository2.addCoins(userId2, ProductMapper.getCoinAmount(productId), new PurchaseDeliveredAction(mainActivity, view, purchase, productId));
                    }
                }
            }
        }
    }

    public final void onAcknowledgeResult(BillingResult billingResult) {
        BillingManager billingManager = this.owner;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Purchase purchase = this.purchase;
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Consumption is requested only after a successful acknowledgement; on failure the
        // purchase is left as is.
        if (billingResult.getResponseCode() == 0) {
            billingManager.consumePurchase(purchase);
        }
    }
}
