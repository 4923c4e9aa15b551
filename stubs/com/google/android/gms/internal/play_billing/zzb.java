// Stand-in for Google Play Billing's internal helper zzb: reads the response code from a billing
// result intent (zze) and logs warnings (zzk).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class zzb {
    private zzb() {
    }

    public static BillingResult zze(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            zzk(tag, "Got null intent!");
            return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build();
        }
        return BillingResult.newBuilder().setResponseCode(extras.getInt("RESPONSE_CODE", BillingClient.BillingResponseCode.ERROR)).build();
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
