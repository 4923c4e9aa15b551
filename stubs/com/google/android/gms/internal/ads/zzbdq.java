// Stand-in for a Google Mobile Ads flag (zzbdq) with its value.
package com.google.android.gms.internal.ads;

public final class zzbdq {
    public final Object value;

    public zzbdq(Object value) {
        this.value = value;
    }
}
