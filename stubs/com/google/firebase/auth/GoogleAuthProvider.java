// Stand-in for Firebase Authentication's GoogleAuthProvider. The ID token of the Play services
// sign-in stand-in names the Google account by its email address, so the credential carries that
// address; FirebaseAuth.signInWithCredential() signs that account in.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The access token is dropped here; Firebase's credential keeps both tokens.
        return new AuthCredential(idToken);
    }
}
