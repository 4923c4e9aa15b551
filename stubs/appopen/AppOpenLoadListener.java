// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback (appopen.AppOpenLoadListener).
package appopen;

public abstract class AppOpenLoadListener {
}
