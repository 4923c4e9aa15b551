// Stand-in for Google Mobile Ads' initialization listener (w5.q_2): zzc is told the status when
// initialization ends.
package w5;

import com.google.android.gms.internal.ads.zzbsw;

public interface q_2 {
    Object zza();

    Object zzb();

    void zzc(zzbsw status);
}
