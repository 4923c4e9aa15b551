// Stand-in for Google Mobile Ads' client singletons (r5.r_2): d.c reads flags (zzbdq).
package r5;

import com.google.android.gms.internal.ads.zzbdq;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object zza(zzbdq flag) {
            return flag.value;
        }
    }
}
