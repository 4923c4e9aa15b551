// Stand-in for Firebase Analytics' flag store (com.google.android.gms.internal.measurement.zzgw):
// zzc readies it; the stand-in has no flags to load.
package com.google.android.gms.internal.measurement;

public final class zzgw {
    private zzgw() {
    }

    public static void zzc() {
    }
}
