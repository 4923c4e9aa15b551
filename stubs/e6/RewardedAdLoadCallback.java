// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (e6 = com.google.android.gms.ads.rewarded).
package e6;

import j5.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
