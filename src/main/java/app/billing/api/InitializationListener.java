/*
 * Implements w5.q_2 with methods that do nothing: zza and zzb return Unit, and zzc ignores its
 * status. MobileAdsInitCoroutine registers it as its listener.
 */
package app.billing.api;

import com.google.android.gms.internal.ads.zzbsw;

import kotlin.Unit;

public final class InitializationListener implements w5.q_2 {
    public final Unit zza() {
        return Unit.INSTANCE;
    }

    public final Unit zzb() {
        return Unit.INSTANCE;
    }

    public final void zzc(zzbsw status) {
    }
}
