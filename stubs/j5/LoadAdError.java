// Stand-in for Google Mobile Ads' LoadAdError (j5 = com.google.android.gms.ads): why a load failed.
package j5;

public final class LoadAdError extends a_2 {
}
