// Stand-in for Google Mobile Ads' adapter creator (zzbqk); the stand-in has no adapters.
package com.google.android.gms.internal.ads;

public final class zzbqk {
}
