// Stand-in for Google Mobile Ads' ResponseInfo (j5 = com.google.android.gms.ads): c is the response
// of the adapter that loaded the ad; none for the stand-in ads.
package j5;

public final class ResponseInfo {
    public AdapterResponseInfo c;
}
