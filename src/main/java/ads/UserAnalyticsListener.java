/*
 * Value listener that adds one shown ad and its value to a user's analytics totals. kind picks the
 * pair of fields: 0 uses numberOfAdShown and adsValue, 1 uses numberOfBannerAdShown and
 * bannerAdsValue, and any other value uses numberOfRewardAdShown and rewardAdsValue. Each
 * onDataChange reads the current totals from the snapshot and computes the count plus one and the
 * sum plus adValue. It then passes each result to v on its own child under dbHolder.reference,
 * userId and userAnalytics.
 */
package ads;

import com.renvotra.connectfourgame.model.UserAnalytics;

import repository.CoinRepository;
import kf.Intrinsics;
import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.ValueEventListener;

public final class UserAnalyticsListener implements ValueEventListener {
    public final int kind;
    /**
     * Amount in currency units, already divided down from micros by AdImpressionListener.
     */
    public final double adValue;
    public final CoinRepository dbHolder;
    public final String userId;

    public UserAnalyticsListener(double adValue, CoinRepository dbHolder, String userId, int kind) {
        this.kind = kind;
        this.adValue = adValue;
        this.dbHolder = dbHolder;
        this.userId = userId;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        int numberOfBannerAdShown;
        int numberOfAdShown;
        int numberOfRewardAdShown;
        switch (kind) {
            case 0:
                Intrinsics.k(snapshot, "snapshot");
                UserAnalytics analytics = snapshot.c(UserAnalytics.class);
                // A missing record counts as zero, so the first ad shown writes a count of 1.
                numberOfAdShown = (analytics != null ? analytics.getNumberOfAdShown() : 0) + 1;
                double d = this.adValue;

                double d2;
                if (analytics != null) {
                    d2 = analytics.getAdsValue();
                } else {
                    d2 = 0.0;
                }

                // Example: a stored adsValue of 0.012 and count of 4 with an adValue of 0.0025
                // give 0.0145 and 5.
                double newAdsValue = d2 + d;
                ((DatabaseReference)this.dbHolder.reference).r(this.userId).r("userAnalytics").r("numberOfAdShown").v(numberOfAdShown);
                ((DatabaseReference)this.dbHolder.reference).r(this.userId).r("userAnalytics").r("adsValue").v(newAdsValue);
                break;
            // Banner totals follow the same read, add and write steps as case 0.
            case 1:
                Intrinsics.k(snapshot, "snapshot");
                UserAnalytics analytics1 = snapshot.c(UserAnalytics.class);
                numberOfBannerAdShown = (analytics1 != null ? analytics1.getNumberOfBannerAdShown() : 0) + 1;
                double d4 = this.adValue;
                double d3;
                if (analytics1 != null) {
                    d3 = analytics1.getBannerAdsValue();
                } else {
                    d3 = 0.0;
                }

                double newBannerAdsValue = d3 + d4;
                ((DatabaseReference)this.dbHolder.reference).r(this.userId).r("userAnalytics").r("numberOfBannerAdShown").v(numberOfBannerAdShown);
                ((DatabaseReference)this.dbHolder.reference).r(this.userId).r("userAnalytics").r("bannerAdsValue").v(newBannerAdsValue);

                break;
            // Kind 2, which AdImpressionListener passes for rewarded impressions, and every other
            // value except 0 and 1 update the reward totals.
            default:
                Intrinsics.k(snapshot, "snapshot");
                UserAnalytics analytics2 = snapshot.c(UserAnalytics.class);
                numberOfRewardAdShown = (analytics2 != null ? analytics2.getNumberOfRewardAdShown() : 0) + 1;
                double adValue = this.adValue;
                double rewardAdsValue;
                if (analytics2 != null) {
                    rewardAdsValue = analytics2.getRewardAdsValue();
                } else {
                    rewardAdsValue = 0.0;
                }

                // With no stored record this is just adValue, for example 0.0025.
                double newRewardAdsValue = rewardAdsValue + adValue;
                ((DatabaseReference)this.dbHolder.reference).r(this.userId).r("userAnalytics").r("numberOfRewardAdShown").v(numberOfRewardAdShown);
                ((DatabaseReference)this.dbHolder.reference).r(this.userId).r("userAnalytics").r("rewardAdsValue").v(newRewardAdsValue);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Cancellation leaves all totals unchanged; each branch only makes the Intrinsics.k call
        // on the error.
        switch (kind) {
            case 0:
                Intrinsics.k(databaseError, "error");
                break;
            case 1:
                Intrinsics.k(databaseError, "error");
                break;
            default:
                Intrinsics.k(databaseError, "error");
        }
    }
}
