// Stand-in for Google Mobile Ads' settings service (r5.c1_2): takes the initialization listener
// (zzs), the adapter creator (zzo) and the request configuration (zzu). With no ad network it keeps
// the configuration only.
package r5;

import com.google.android.gms.internal.ads.zzbqk;

public final class c1_2 {
    public z2_2 configuration;

    public void zzs(k2_2 listener) {
    }

    public void zzo(zzbqk adapterCreator) {
    }

    public void zzu(z2_2 configuration) {
        this.configuration = configuration;
    }
}
