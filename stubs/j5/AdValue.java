// Stand-in for Google Mobile Ads' AdValue (j5 = com.google.android.gms.ads): precision type (a),
// currency code (b) and value in micros (c) of a paid event.
package j5;

public final class AdValue {
    public int a;
    public String b;
    public long c;
}
