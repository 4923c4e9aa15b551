// Stand-in for Google Play Billing's BillingClient (com.android.billingclient.api): no store is
// reached. Connection succeeds; the products the shop asks for are known with a price text; a
// purchase flow answers USER_CANCELED and purchase queries return none, unless a test's own call
// has put a purchase in ownedPurchases. Consume and acknowledge report OK.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingClient {
    /** Purchases the user holds; empty unless a test adds one. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();

    static final List<String> PRODUCT_IDS = Arrays.asList("100_coin", "1000_coin", "5000_coin", "20000_coin",
            "bronze_pack", "silver_pack", "gold_pack");
    static final String[] PRICES = {"$0.99", "$4.99", "$19.99", "$49.99", "$2.99", "$9.99", "$24.99"};

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Unlike Play Billing, whose build throws IllegalArgumentException without a listener or
         * pending-purchase support, this stub builds with either missing; launchBillingFlow then
         * simply skips the null listener.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Unlike Play Billing, no Play service is bound: setup is always reported OK, and
        // onBillingServiceDisconnected is never called.
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK)));
    }

    /**
     * Empty here; Play Billing releases its service connection.
     */
    public void endConnection() {
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            if (params.productType.equals(purchase.productType)) {
                purchases.add(purchase);
            }
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), purchases));
    }

    /**
     * Details come only from the fixed PRODUCT_IDS and PRICES tables, not from the store; unknown
     * ids or other types are dropped.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            int index = PRODUCT_IDS.indexOf(product.productId);
            if (index >= 0 && ProductType.INAPP.equals(product.productType)) {
                details.add(new ProductDetails(product.productId, PRICES[index]));
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), details));
    }

    /**
     * Shows no purchase screen: the user is answered as having cancelled, unless a test has put a
     * purchase of the product in ownedPurchases, which is then reported as bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getProducts().contains(item.productDetails.getProductId())) {
                    bought.add(purchase);
                }
            }
        }
        BillingResult result = BillingResult.of(bought.isEmpty() ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK);
        if (listener != null) {
            handler.post(() -> listener.onPurchasesUpdated(result, bought.isEmpty() ? null : bought));
        }
        return BillingResult.of(BillingResponseCode.OK);
    }

    /**
     * The response is OK even when no owned purchase has the token.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        ownedPurchases.removeIf(purchase -> purchase.getPurchaseToken().equals(params.getPurchaseToken()));
        handler.post(() -> responseListener.onConsumeResponse(BillingResult.of(BillingResponseCode.OK), params.getPurchaseToken()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledged = true;
            }
        }
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK)));
    }
}
