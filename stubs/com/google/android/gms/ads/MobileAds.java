// Stand-in for Google Mobile Ads' MobileAds: initialization runs through the settings manager
// stand-in (r5.l2_2), which reports completion to the listener; no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzbsw;

import r5.l2_2;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        l2_2 settingManager = l2_2.d();
        w5.q_2 completion = new w5.q_2() {
            @Override
            public Object zza() {
                return null;
            }

            @Override
            public Object zzb() {
                return null;
            }

            @Override
            public void zzc(zzbsw status) {
                // A null listener throws here; the SDK accepts null.
                listener.onInitializationComplete(status);
            }
        };
        synchronized (settingManager.a) {
            if (settingManager.c) {
                completion.zzc(settingManager.c());
                return;
            }
            settingManager.e.add(completion);
            if (settingManager.b) {
                return;
            }
            settingManager.b = true;
        }
        settingManager.b(context);
        settingManager.f(context);
    }
}
