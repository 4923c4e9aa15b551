// Stand-in for Firebase Authentication's FirebaseUser: a signed-in account of the FirebaseAuth
// stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    private final String displayName;
    boolean emailVerified;

    FirebaseUser(FirebaseAuth auth, String uid, String email, String displayName, boolean emailVerified) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    /** Records a verification email for this account (see FirebaseAuth.sentEmails). */
    public Task<Void> sendEmailVerification() {
        // Already complete, unlike Firebase, whose token task ends only once its servers answer.
        return auth.sendEmailVerification(this);
    }
}
