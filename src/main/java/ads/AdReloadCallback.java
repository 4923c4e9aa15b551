package ads;

/**
 * On dismissal or a failed show, preloads the next rewarded ad so one is ready for the next
 * request.
 */
public final class AdReloadCallback extends j5.m_2 {
    public final jf.a_2 onLoadedAdListener;
    public final kf.o_2 rewardGranted;
    public final jf.l_2 onRewardedCallback;
    public final AdManager adManager;

    public AdReloadCallback(AdManager adManager, jf.a_2 mainActivityDialogAction, kf.o_2 rewardGranted, jf.l_2 forgotPasswordAction) {
        this.adManager = adManager;
        this.onLoadedAdListener = mainActivityDialogAction;
        this.rewardGranted = rewardGranted;
        this.onRewardedCallback = forgotPasswordAction;
    }

    @Override
    public final void a() {
        this.adManager.loadRewardedAd(this.onLoadedAdListener);
        // The reward callback fires only on dismissal, and only if the earned-reward handler set
        // the flag during the show.
        if (this.rewardGranted.a) {
            this.onRewardedCallback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public final void b(j5.a_2 error) {
        this.adManager.loadRewardedAd(this.onLoadedAdListener);
    }
}
