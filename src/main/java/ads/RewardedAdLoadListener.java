/*
 * Rewarded-ad load callback. Failure clears AdManager's rewardedAd. Success runs the given
 * callback, stores the ad and attaches an AdImpressionListener of type 1, which takes the rewarded
 * branch.
 */
package ads;

import e6.RewardedAd;
import e6.RewardedAdLoadCallback;
import j5.LoadAdError;
import kotlin.jvm.functions.Function0;
import kf.Intrinsics;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final AdManager adController;
    public final Function0 onDismissListener;

    public RewardedAdLoadListener(AdManager adController, Function0 onDismissListener) {
        this.adController = adController;
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.adController.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        Intrinsics.k(ad, "ad");
        // The callback runs before rewardedAd is assigned, so any code it calls still sees the
        // previous value of that field.
        this.onDismissListener.invoke();
        AdManager adController = this.adController;
        adController.rewardedAd = ad;
        adController.rewardedAd.setOnPaidEventListener(new AdImpressionListener(adController, 1));
    }
}
