// Stand-in for Google Sign-In's GoogleSignInAccount: the account the user picked, d its display
// name, e its email, C and D its given and family names, with the ID token that signs in to
// Firebase Auth.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    public final String d;
    public final String e;
    public final String C;
    public final String D;
    private final String idToken;

    public GoogleSignInAccount(String email, String displayName, String givenName, String familyName, String idToken) {
        this.e = email;
        this.d = displayName;
        this.C = givenName;
        this.D = familyName;
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
