// Stand-in for Google Mobile Ads' RewardedAd (e6 = com.google.android.gms.ads.rewarded): loading
// always succeeds; showing reports shown, then the reward to the listener passed to show, then
// dismissed. No ad content.
package e6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import j5.OnPaidEventListener;
import j5.ResponseInfo;
import j5.m_2;

/**
 * Loading always succeeds here and ignores context and request, unlike Google Mobile Ads, where a
 * load can fail and goes to onAdFailedToLoad.
 */
public class RewardedAd {
    private static final RewardItem REWARD = new RewardItem() {
    };

    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private m_2 fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(m_2 fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /**
     * Ignores the activity and shows no ad; the paid-event listener set above is never called.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        m_2 callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        rewardListener.onUserEarnedReward(REWARD);
        if (callback != null) {
            callback.a();
        }
    }
}
