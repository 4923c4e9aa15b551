// Stand-in for Google Sign-In's SignInHubActivity, which the sign-in intent starts: the user picks
// one of the device's Google accounts in the system account chooser; the result intent carries it
// (email, display name and an ID token in its extras, see GoogleSignIn) and it is stored until
// sign-out. The ID token names the account by its email address, as the Firebase Auth stand-in's
// GoogleAuthProvider reads it. With no account picked the result is RESULT_CANCELED.
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_ID_TOKEN = "idToken";
    private static final int REQUEST_CHOOSE_ACCOUNT = 40962;

    public static SharedPreferences storage(Context context) {
        return context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"},
                    null, null, null, null), REQUEST_CHOOSE_ACCOUNT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (resultCode != RESULT_OK || email == null) {
            setResult(RESULT_CANCELED);
        } else {
            // Taken from the email here: the part before the first @, or the whole email if it has
            // none.
            String displayName = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
            Intent result = new Intent();
            result.putExtra(EXTRA_EMAIL, email);
            result.putExtra(EXTRA_DISPLAY_NAME, displayName);
            result.putExtra(EXTRA_ID_TOKEN, email);
            storage(this).edit().putString(EXTRA_EMAIL, email).putString(EXTRA_DISPLAY_NAME, displayName).apply();
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
