// Stand-in for Google Mobile Ads' RequestConfiguration (j5.w_2 in j5 = com.google.android.gms.ads):
// a and b are the child-directed and under-age tags, -1 when unset.
package j5;

public final class w_2 {
    public int a = -1;
    public int b = -1;
}
