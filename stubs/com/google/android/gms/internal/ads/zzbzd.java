// Stand-in for Google Mobile Ads' rewarded interstitial loader (zzbzd). The app shows no rewarded
// interstitial ads and the stand-in has none, so the load is not answered.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import rewardedinterstitial.RewardedInterstitialLoadListener;

public final class zzbzd {
    public zzbzd(Context context, String adUnitId) {
    }

    public void zza(AdRequest request, RewardedInterstitialLoadListener loadCallback) {
    }
}
