// Stand-in for Google Mobile Ads' initialization flags (zzbfr): zza and zzb, both off.
package com.google.android.gms.internal.ads;

public final class zzbfr {
    public static final Flag zza = new Flag(Boolean.FALSE);
    public static final Flag zzb = new Flag(Boolean.FALSE);

    private zzbfr() {
    }

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object zze() {
            return value;
        }
    }
}
