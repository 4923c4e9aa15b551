// Stand-in for Google Sign-In's internal sorted map (com.google.android.gms.internal.auth.zzgv) that
// its entries (zzgp) belong to; zzi refuses a change once the map is made immutable.
package com.google.android.gms.internal.auth;

class zzgv {
    boolean immutable;

    static void zzi(zzgv map) {
        if (map.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
