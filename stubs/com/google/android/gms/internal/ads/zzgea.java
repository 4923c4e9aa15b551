// Stand-in for a Google Mobile Ads load-timing listener (zzgea): zzb is told a code, the start time
// and a label.
package com.google.android.gms.internal.ads;

public interface zzgea {
    void zzb(int code, long startMillis, String label);
}
