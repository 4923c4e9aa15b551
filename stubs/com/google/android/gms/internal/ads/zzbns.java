// Stand-in for Google Mobile Ads' interstitial loader (zzbns): hands the load on to InterstitialAd.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import w5.InterstitialAd;
import w5.InterstitialAdLoadCallback;

public final class zzbns {
    private final Context context;
    private final String adUnitId;

    public zzbns(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void zza(AdRequest request, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd.load(context, adUnitId, request, loadCallback);
    }
}
