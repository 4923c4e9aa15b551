// Stand-in for Google Sign-In's internal client of the sign-in service (zzi).
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.internal.f_2;

public final class zzi extends f_2 {
}
