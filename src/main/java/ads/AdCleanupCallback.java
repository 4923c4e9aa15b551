/*
 * Clears the manager's cached interstitial in both overridden callbacks, letting
 * AdManager.loadInterstitialAd pass its cached-ad check again.
 */
package ads;

public final class AdCleanupCallback extends j5.m_2 {
    public final AdManager manager;

    public AdCleanupCallback(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void a() {
        this.manager.interstitialAd = null;
    }

    @Override
    public final void b(j5.a_2 error) {
        this.manager.interstitialAd = null;
    }
}
