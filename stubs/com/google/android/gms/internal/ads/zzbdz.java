// Stand-in for Google Mobile Ads' flag set (zzbdz): zzkO asks to initialize in the background, off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdz {
    public static final zzbdq zzkO = new zzbdq(Boolean.FALSE);

    private zzbdz() {
    }

    public static void zza(Context context) {
    }
}
