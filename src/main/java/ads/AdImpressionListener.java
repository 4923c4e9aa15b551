/*
 * Receives paid-impression values for a full-screen ad and turns each one into an analytics bundle
 * named ad_impression_5, plus an update of the user's stored ad totals. adType picks the ad: 0
 * reads AdManager's interstitialAd and tags the bundle interstitialAd, and every other value reads
 * rewardedAd and tags it RewardedAd. Both paths convert the micro-unit amount to a double and use
 * "" for the unit id and ad source when the ad or its response data is absent. When AdManager's
 * userId is not empty, they pass a UserAnalyticsListener of kind 0 or 2 to c on the reference
 * chain for that userId's userAnalytics child.
 */
package ads;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import repository.CoinRepository;
import e6.RewardedAd;
import j5.AdValue;
import j5.AdapterResponseInfo;
import j5.OnPaidEventListener;
import j5.ResponseInfo;
import j9.a_2;
import kf.Intrinsics;
import firebase.database.DatabaseReference;
import w5.InterstitialAd;
import analytics.AnalyticsHelper;

public final class AdImpressionListener implements OnPaidEventListener {
    /**
     * 0 selects the interstitial branch. AdLoadListener passes 0, and RewardedAdLoadListener
     * passes 1, which falls to the default branch.
     */
    public final int adType;
    public final AdManager adController;

    public AdImpressionListener(AdManager adManager, int adType) {
        this.adType = adType;
        this.adController = adManager;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The three AdValue fields are copied once and shared by both branches. value is the
        // amount in micros and also goes into the bundle unchanged as valueMicros.
        int precisionType = adValue.a;
        String currencyCode = adValue.b;
        long value = adValue.c;
        switch (adType) {
            case 0: {
                Intrinsics.k(this.adController, "this$0");
                InterstitialAd interstitialAd = this.adController.interstitialAd;
                AnalyticsHelper adMobNetworkExtra = this.adController.analyticsHelper;
                adMobNetworkExtra.getClass();
                ResponseInfo responseInfo;
                AdapterResponseInfo loadedAdapterResponseInfo;
                // A missing ad or a null response info leaves the adapter info null, which later
                // makes ad_source an empty string.
                if (interstitialAd == null || (responseInfo = interstitialAd.getResponseInfo()) == null) {
                    loadedAdapterResponseInfo = null;
                }else
                    loadedAdapterResponseInfo = responseInfo.c;

                FirebaseAnalytics firebaseAnalytics = a_2.a();
                // The fresh instance is stored on the helper, but the same local is used below, so
                // this branch never reads the field back.
                adMobNetworkExtra.firebaseAnalytics = firebaseAnalytics;
                // Converts micros to currency units: a value of 2500 gives 0.0025, which becomes
                // both the bundle's value and the amount UserAnalyticsListener adds.
                double micros = value / (double)1000000;
                Bundle bundle = new Bundle();
                bundle.putString("ad_platform", "admob");
                String adUnit;
                if (interstitialAd != null) {
                    adUnit = interstitialAd.getAdUnitId();
                    if (adUnit == null) {
                        adUnit = "";
                    }
                } else {
                    adUnit = "";
                }
                bundle.putString("ad_unit_name", adUnit);
                bundle.putString("ad_format", "interstitialAd");
                String whichAdNetworkSdk;
                if (loadedAdapterResponseInfo == null || (whichAdNetworkSdk = loadedAdapterResponseInfo.a.e) == null) {
                    whichAdNetworkSdk = "";
                }
                bundle.putString("ad_source", whichAdNetworkSdk);
                bundle.putDouble("value", micros);
                Intrinsics.j(currencyCode, "getCurrencyCode(...)");
                bundle.putString("currency", currencyCode);
                bundle.putDouble("precision", (double)precisionType);
                bundle.putLong("valueMicros", value);
                firebaseAnalytics.a(bundle, "ad_impression_5");
                CoinRepository dbHolder = new CoinRepository();
                String userId = this.adController.userId;
                Intrinsics.k(userId, "userId");
                // An empty userId skips the database step, but the bundle above has already been
                // handed over. Kind 0 makes the listener add to numberOfAdShown and adsValue.
                if (userId.length() != 0) {
                    ((DatabaseReference)dbHolder.reference).r(userId).r("userAnalytics").c(new UserAnalyticsListener(micros, dbHolder, userId, 0));
                }
                break;
            }
            // Any adType other than 0 lands here and treats the event as coming from the rewarded
            // ad.
            default: {
                Intrinsics.k(this.adController, "this$0");
                RewardedAd rewardedAd = this.adController.rewardedAd;
                AnalyticsHelper adMobNetworkExtra = this.adController.analyticsHelper;
                adMobNetworkExtra.getClass();
                adMobNetworkExtra.firebaseAnalytics = a_2.a();
                double micros = value / (double)1000000;
                ResponseInfo responseInfo;
                AdapterResponseInfo loadedAdapterResponseInfo;
                if (rewardedAd == null || (responseInfo = rewardedAd.getResponseInfo()) == null)
                    loadedAdapterResponseInfo = null;
                else
                    loadedAdapterResponseInfo = responseInfo.c;
                // Unlike the interstitial branch, this reads the helper field back after setting
                // it. A null there ends the branch in throw null without building a bundle.
                FirebaseAnalytics firebaseAnalytics1 = (FirebaseAnalytics)adMobNetworkExtra.firebaseAnalytics;
                if (firebaseAnalytics1 != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ad_platform", "admob");
                    String adUnit = rewardedAd != null ? rewardedAd.getAdUnitId() : null;
                    if (adUnit == null) {
                        adUnit = "";
                    }
                    bundle.putString("ad_unit_name", adUnit);
                    bundle.putString("ad_format", "RewardedAd");
                    String whichAdNetworkSdk;
                    if (loadedAdapterResponseInfo == null || (whichAdNetworkSdk = loadedAdapterResponseInfo.a.e) == null) {
                        whichAdNetworkSdk = "";
                    }
                    bundle.putString("ad_source", whichAdNetworkSdk);
                    bundle.putDouble("value", micros);
                    Intrinsics.j(currencyCode, "getCurrencyCode(...)");
                    bundle.putString("currency", currencyCode);
                    bundle.putDouble("precision", precisionType);
                    bundle.putLong("valueMicros", value);
                    firebaseAnalytics1.a(bundle, "ad_impression_5");
                    CoinRepository dbHolder = new CoinRepository();
                    String userId = this.adController.userId;
                    Intrinsics.k(userId, "userId");
                    // Kind 2 makes the listener add to numberOfRewardAdShown and rewardAdsValue;
                    // an empty userId skips this step.
                    if (userId.length() != 0) {

                        ((DatabaseReference) dbHolder.reference).r(userId).r("userAnalytics").c(new
                                UserAnalyticsListener(micros, dbHolder, userId, 2));
                        break;
                    }
                } else {
                    Intrinsics.A("firebaseAnalytics");
                    throw null;
                }
                break;
            }
        }
    }
}
