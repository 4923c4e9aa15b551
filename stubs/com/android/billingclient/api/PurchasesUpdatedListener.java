// Stand-in for Google Play Billing's PurchasesUpdatedListener: the listener told of purchases made through the purchase flow.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
