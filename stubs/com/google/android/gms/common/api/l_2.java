// Stand-in for Play services' GoogleApi.Settings (com.google.android.gms.common.api.l_2).
package com.google.android.gms.common.api;

public final class l_2 {
}
