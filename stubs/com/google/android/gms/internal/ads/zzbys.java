// Stand-in for Google Mobile Ads' rewarded ad loader (zzbys): hands the load on to RewardedAd.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import e6.RewardedAd;
import e6.RewardedAdLoadCallback;

public final class zzbys {
    private final Context context;
    private final String adUnitId;

    public zzbys(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void zza(AdRequest request, RewardedAdLoadCallback loadCallback) {
        RewardedAd.load(context, adUnitId, request, loadCallback);
    }
}
