// Stand-in for Google Mobile Ads' initialization status parcel (zzbsw): every adapter is ready.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

public final class zzbsw implements InitializationStatus {
}
