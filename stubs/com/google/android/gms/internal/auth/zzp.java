// Stand-in for Google Sign-In's internal service interface (zzp): zze sends a request, answered to
// the callback.
package com.google.android.gms.internal.auth;

import authapi.ParcelableInterface;

public interface zzp {
    void zze(zzz callback, ParcelableInterface request);
}
