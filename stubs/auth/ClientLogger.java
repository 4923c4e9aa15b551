// Stand-in for Google Sign-In's local store and intents (auth.ClientLogger, zbm in Play services):
// logger logs, createSignInIntent makes the intent that lets the user pick an account
// (SignInHubActivity), and reset clears the account stored at sign-in.
package auth;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class ClientLogger {
    public static final ClientLogger logger = new ClientLogger();

    private ClientLogger() {
    }

    public void log(String format, Object... args) {
        Log.d("GoogleSignInCommon", String.format(format, args));
    }

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent(context, SignInHubActivity.class);
        intent.setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // options are unused; Google Sign-In adds its configuration as an extra.
        return intent;
    }

    public static void reset(Context context) {
        SignInHubActivity.storage(context).edit().clear().apply();
    }
}
