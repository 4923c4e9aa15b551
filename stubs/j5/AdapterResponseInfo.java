// Stand-in for Google Mobile Ads' AdapterResponseInfo (j5 = com.google.android.gms.ads): a holds the
// adapter's details, whose e is the ad source name.
package j5;

public final class AdapterResponseInfo {
    public Details a;

    public static final class Details {
        public String e;
    }
}
