// Stand-in for Google Mobile Ads' AdError (j5 = com.google.android.gms.ads): why an ad failed.
package j5;

public class a_2 {
}
