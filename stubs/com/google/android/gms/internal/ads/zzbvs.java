// Stand-in for Google Mobile Ads' error reporter (zzbvs): zzg logs an exception under a label.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class zzbvs {
    private static final zzbvs INSTANCE = new zzbvs();

    private zzbvs() {
    }

    public static zzbvs zza(Context context) {
        return INSTANCE;
    }

    public void zzg(Throwable throwable, String label) {
        Log.e("Ads", label, throwable);
    }
}
