// Stand-in for a Google Mobile Ads load-timing listener (zzfqw): zza is told a code and the start time.
package com.google.android.gms.internal.ads;

public interface zzfqw {
    void zza(int code, long startMillis);
}
