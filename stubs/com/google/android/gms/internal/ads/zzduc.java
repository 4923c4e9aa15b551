// Stand-in for a Google Mobile Ads timing entry (zzduc) reported by adtrace.DequeReporter.
package com.google.android.gms.internal.ads;

public final class zzduc {
}
