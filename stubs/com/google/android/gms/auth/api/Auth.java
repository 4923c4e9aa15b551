// Stand-in for Play services' Auth: the Google Sign-In API that sign-in clients are made for.
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.i_2;

public final class Auth {
    public static final i_2 GOOGLE_SIGN_IN_API = new i_2("Auth.GOOGLE_SIGN_IN_API");

    private Auth() {
    }
}
