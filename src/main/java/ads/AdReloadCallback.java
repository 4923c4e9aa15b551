package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * On dismissal or a failed show, drops the shown ad and preloads the next rewarded ad so one is
 * ready for the next request; a failed show reports no reward, as when no ad is cached.
 */
public final class AdReloadCallback extends j5.m_2 {
    public final Function0 onLoadedAdListener;
    public final kotlin.jvm.internal.Ref.BooleanRef rewardGranted;
    public final Function1 onRewardedCallback;
    public final AdManager adManager;

    public AdReloadCallback(AdManager adManager, Function0 onLoadedAdListener, kotlin.jvm.internal.Ref.BooleanRef rewardGranted, Function1 onRewardedCallback) {
        this.adManager = adManager;
        this.onLoadedAdListener = onLoadedAdListener;
        this.rewardGranted = rewardGranted;
        this.onRewardedCallback = onRewardedCallback;
    }

    @Override
    public final void a() {
        this.adManager.rewardedAd = null;
        this.adManager.loadRewardedAd(this.onLoadedAdListener);
        // A reward is reported only on dismissal, and only if the earned-reward handler set
        // the flag during the show.
        if (this.rewardGranted.element) {
            this.onRewardedCallback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public final void b(j5.a_2 error) {
        this.adManager.rewardedAd = null;
        this.adManager.loadRewardedAd(this.onLoadedAdListener);
        this.onRewardedCallback.invoke(Boolean.FALSE);
    }
}
