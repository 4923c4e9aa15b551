/*
 * Interstitial load callback that resets AdManager's isLoading flag on both success and failure
 * and keeps the stored ad in step with the result. On success it attaches an AdImpressionListener
 * of type 0, so paid events for this ad reach the interstitial branch.
 */
package ads;

import j5.LoadAdError;
import j9.a_2;
import w5.InterstitialAd;
import w5.InterstitialAdLoadCallback;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final AdManager adController;

    public AdLoadListener(AdManager adManager) {
        this.adController = adManager;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager adController = this.adController;
        adController.isLoading = false;
        adController.interstitialAd = ad;
        a_2.a();
        ad = adController.interstitialAd;
        if (ad != null) {
            ad.setOnPaidEventListener(new AdImpressionListener(adController, 0));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdManager adController = this.adController;
        adController.isLoading = false;
        // Clearing the stored ad makes AdImpressionListener's interstitial branch fall back to
        // empty unit and source fields.
        adController.interstitialAd = null;
    }


}
