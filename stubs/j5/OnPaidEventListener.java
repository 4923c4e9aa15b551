// Stand-in for Google Mobile Ads' OnPaidEventListener (j5 = com.google.android.gms.ads): told of the
// value an ad earned. The stand-in ads earn nothing, so it is never called.
package j5;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
