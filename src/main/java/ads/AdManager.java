/*
 * Keeps at most one cached interstitial ad and one cached rewarded ad for an activity, loading
 * each with an empty AdRequest and an ad unit id read from string resources. Load results go to
 * listener objects that receive this manager, so they can fill the public ad fields.
 * showRewardedAd attaches an AdReloadCallback to the cached rewarded ad before showing it; with no
 * cached ad, the reward callback gets false at once. userId is shared state: showRewardedAd stores
 * it, and loadInterstitialAd reads it to write user analytics before loading.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import analytics.AnalyticsHelper;

import com.google.android.gms.ads.AdRequest;
import com.renvotra.connectfourgame.R;

import repository.CoinRepository;

import listeners.UserAnalyticsListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdManager {
    public final Activity activity;
    public final AnalyticsHelper analyticsHelper;
    /**
     * Guards loadInterstitialAd against starting a second request; this class only ever sets it to
     * true.
     */
    public boolean isLoading;
    public w5.InterstitialAd interstitialAd;
    public e6.RewardedAd rewardedAd;
    /**
     * Empty until showRewardedAd stores a caller's id; while it is empty, loadInterstitialAd skips
     * the analytics write.
     */
    public String userId;

    public AdManager(androidx.fragment.app.FragmentActivity activity) {
        kf.i_2.k(activity, "activity");
        this.activity = activity;
        this.analyticsHelper = new AnalyticsHelper();
        this.userId = "";
    }

    /**
     * Uses a default loaded-ad listener when the mask's value-4 bit is set: mask 4 or 6 replaces
     * the given listener, while mask 0 or 2 keeps it. The two Integer arguments are passed as
     * null.
     */
    public static void showRewardedAdDefault(AdManager adManager, String userId, Function1 onRewardedCallback, Function0 onLoadedAdListener, int mask) {
        // Bit 4 of the mask selects the default loaded-ad listener.
        adManager.showRewardedAd(userId, onRewardedCallback, (mask & 4) != 0 ? UnitFunctionConstants.FUNCTION_1 : onLoadedAdListener, null, null);
    }

    public final void loadInterstitialAd() {
        // Returns at once while an ad is cached or a load is pending, so repeated calls don't
        // stack requests.
        if (this.interstitialAd != null || this.isLoading) {
            return;
        }
        CoinRepository coinRepository = new CoinRepository();
        String currentUserId = this.userId;
        kf.i_2.k(currentUserId, "userId");
        // With an empty userId (the constructor's default) the analytics write is skipped, but the
        // ad load below still runs.
        if (currentUserId.length() != 0) {
            ((firebase.database.DatabaseReference) coinRepository.reference).r(currentUserId).r("userAnalytics").c(new UserAnalyticsListener(currentUserId, 1, coinRepository));
        }
        // Set before the load call, so a second call made before the listener runs returns early.
        this.isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        Context context = this.activity;
        w5.InterstitialAd.load(context, context.getString(R.string.interstitial_id), request, new AdLoadListener(this));
    }

    /**
     * Has no cached-ad or loading guard, so each call issues a new request; the listener receives
     * onLoadedAdListener together with this manager.
     */
    public final void loadRewardedAd(Function0 onLoadedAdListener) {
        kf.i_2.k(onLoadedAdListener, "onLoadedAdListener");
        AdRequest request = new AdRequest.Builder().build();
        Context context = this.activity;
        e6.RewardedAd.load(context, context.getString(R.string.reward_id), request, new RewardedAdLoadListener(this, onLoadedAdListener));
    }

    public final void showRewardedAd(String userId, Function1 onRewardedCallback, Function0 onLoadedAdListener, Integer num, Integer num2) {
        kf.i_2.k(userId, "userId");
        kf.i_2.k(onLoadedAdListener, "onLoadedAdListener");
        this.userId = userId;
        // One flag instance is handed both to the content callback and to the object passed to
        // show, so both see the same value.
        kotlin.jvm.internal.Ref.BooleanRef rewardGranted = new kotlin.jvm.internal.Ref.BooleanRef();
        e6.RewardedAd ad = this.rewardedAd;
        if (ad != null) {
            // Attached before show so the callback is in place for the whole show.
            ad.setFullScreenContentCallback(new AdReloadCallback(this, onLoadedAdListener, rewardGranted, onRewardedCallback));
        }
        e6.RewardedAd adToShow = this.rewardedAd;
        if (adToShow != null) {
            adToShow.show(this.activity, new i1.g_2(num, num2, userId, rewardGranted));
        } else {
            // With no cached ad, the caller learns at once that no reward was given, and no new
            // load is started here.
            onRewardedCallback.invoke(Boolean.FALSE);
        }
    }
}
