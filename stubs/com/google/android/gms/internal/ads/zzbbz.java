// Stand-in for Google Mobile Ads' app-open ad loader (zzbbz). The app shows no app-open ads and the
// stand-in has none, so the load is not answered.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import appopen.AppOpenLoadListener;

public final class zzbbz {
    public zzbbz(Context context, String adUnitId, AdRequest request, int orientation, AppOpenLoadListener loadCallback) {
    }

    public void zza() {
    }
}
