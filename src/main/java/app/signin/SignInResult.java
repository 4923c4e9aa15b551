/*
 * Result that pairs a GoogleSignInAccount with a Status. getStatus returns the Status exactly as
 * given, and neither field is checked for null.
 */
package app.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInResult implements Result {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount googleSignInAccount, Status status) {
        account = googleSignInAccount;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
