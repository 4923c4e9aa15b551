// Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback
// (rewardedinterstitial.RewardedInterstitialLoadListener).
package rewardedinterstitial;

public abstract class RewardedInterstitialLoadListener {
}
