// Stand-in for Firebase Authentication's FirebaseAuth: accounts kept in this process. Email
// accounts are created with a password and signed in with it (an unknown email or a wrong password
// fails with a FirebaseAuthException); Google accounts sign in with a GoogleAuthProvider
// credential. Verification and password-reset emails are recorded in sentEmails, not sent; each
// carries an action code that applyActionCode() takes, as the emailed link would.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth implements authapi.AuthSource {
    private static final String UID_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    /** The emails this client asked for: action, address and code, oldest first. */
    public final List<SentEmail> sentEmails = new ArrayList<>();
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;
    private String accessToken;

    FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email)) {
            // Firebase fails with typed subclasses here, such as user collision, weak password and
            // invalid user or credentials. Here each failure is a plain FirebaseAuthException
            // carrying its error code.
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        // Firebase throws IllegalArgumentException for an empty email or password. Here an empty
        // email makes an account, and an empty password fails as weak.
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        FirebaseUser user = new FirebaseUser(this, newUid(), email, null, false);
        accounts.put(email, user);
        passwords.put(email, password);
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!accounts.containsKey(email) || !passwords.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!passwords.get(email).equals(password)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return signedIn(accounts.get(email));
    }

    /** Signs in the Google account the credential names, making its Firebase account the first time. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = accounts.get(credential.email);
        if (user == null) {
            user = new FirebaseUser(this, newUid(), credential.email, null, true);
            accounts.put(credential.email, user);
        }
        return signedIn(user);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (email.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if (!accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        sentEmails.add(new SentEmail("PASSWORD_RESET", email, newUid()));
        return Tasks.forResult(null);
    }

    /** Follows the link of a recorded verification email: its account's email becomes verified. */
    public synchronized Task<Void> applyActionCode(String code) {
        for (SentEmail email : sentEmails) {
            if (email.code.equals(code) && email.action.equals("VERIFY_EMAIL")) {
                accounts.get(email.address).emailVerified = true;
                return Tasks.forResult(null);
            }
        }
        return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_ACTION_CODE",
                "The action code is invalid."));
    }

    public synchronized void signOut() {
        currentUser = null;
        accessToken = null;
    }

    /** The token other Firebase services use for the signed-in user; a new one at each sign-in. */
    public synchronized Task<String> getAccessToken(boolean forceRefresh) {
        if (currentUser == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "No user is signed in."));
        }
        if (accessToken == null || forceRefresh) {
            accessToken = newUid() + newUid();
        }
        return Tasks.forResult(accessToken);
    }

    synchronized Task<Void> sendEmailVerification(FirebaseUser user) {
        sentEmails.add(new SentEmail("VERIFY_EMAIL", user.getEmail(), newUid()));
        return Tasks.forResult(null);
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        accessToken = null;
        return Tasks.forResult(new AuthResult(user));
    }

    private static String newUid() {
        StringBuilder uid = new StringBuilder();
        for (int index = 0; index < 28; index++) {
            uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }

    /** An email the stand-in recorded instead of sending. */
    public static final class SentEmail {
        public final String action;
        public final String address;
        public final String code;

        SentEmail(String action, String address, String code) {
            this.action = action;
            this.address = address;
            this.code = code;
        }
    }
}
