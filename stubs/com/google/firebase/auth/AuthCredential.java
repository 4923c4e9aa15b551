// Stand-in for Firebase Authentication's AuthCredential: a Google account's proof of sign-in,
// made by GoogleAuthProvider.getCredential().
package com.google.firebase.auth;

public class AuthCredential {
    final String email;

    AuthCredential(String email) {
        this.email = email;
    }
}
