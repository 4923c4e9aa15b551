// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (w5 = com.google.android.gms.ads.interstitial).
package w5;

import j5.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
