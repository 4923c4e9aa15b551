// Stand-in for Google Play Billing's ConsumeResponseListener: the listener of a consume call.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
