/*
 * Handles the sign-in screen's button clicks, with the kind given at construction choosing the
 * action. Kind 0 shows the fragment's loading dialog and asks the fragment's GoogleSignInClient
 * for an availability value. That value picks how the sign-in intent is built, and the intent is
 * handed to the fragment's signInLauncher. Kind 1 finishes sign-in directly through the fragment.
 * Any other kind navigates to the email sign-in destination.
 */
package auth.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import app.signin.GoogleSignInClient;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.launcher.SignInFragment;

import auth.ClientLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several buttons, so the kind passed to the constructor must match the intended
 * button: 0, 1, or any other value for email sign-in.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final int kind;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {

        int kind = this.kind;
        SignInFragment fragment = this.fragment;

        switch(kind) {
            case 0:
                {
                    int download = SignInFragment.version;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The loading dialog may be null; it is shown only when present, before the
                    // client is checked.
                    Dialog loadingDialog = fragment.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }

                    GoogleSignInClient mClient = fragment.googleSignInClient;

                    // An unset client fails with Kotlin's uninitialized-property exception naming
                    // googleAuthClient, not with a plain null dereference.
                    if (mClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleAuthClient");
                        throw null;
                    }

                    Context appContext = mClient.getApplicationContext();
                    int next = mClient.resolveAvailability();
                    // lg is the availability value shifted down by one. For example, 3 gives lg 2
                    // and the fallback intent, 4 gives lg 3 and the plain intent, and any other
                    // nonzero value gives the NO_IMPL intent.
                    int lg = next - 1;
                    Intent result;

                    if (next == 0) {
                        throw null;
                    } else if (lg != 2) {
                        if (lg != 3) {
                            GoogleSignInOptions options = (GoogleSignInOptions)mClient.getApiOptions();
                            Object[] noArgs = new Object[0];
                            ClientLogger.logger.log("getNoImplementationSignInIntent()", noArgs);
                            result = ClientLogger.createSignInIntent(appContext, options);

                            // Only the action string sets this intent apart from the plain one
                            // built below; the context and options are the same.
                            result.setAction("com.google.android.gms.auth.NO_IMPL");
                        } else {
                            result = ClientLogger.createSignInIntent(appContext, (GoogleSignInOptions)mClient.getApiOptions());
                        }
                    } else {
                        GoogleSignInOptions mOptions = (GoogleSignInOptions)mClient.getApiOptions();
                        Object[] args = new Object[0];
                        ClientLogger.logger.log("getFallbackSignInIntent()", args);
                        result = ClientLogger.createSignInIntent(appContext, mOptions);
                        result.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    }

                    // Each branch that reaches here has assigned result, so the launcher always
                    // gets an intent.
                    fragment.signInLauncher.launch(result);
                }
                return;
            case 1:
                int decrypt = SignInFragment.version;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike kind 0, this uses neither the loading dialog nor the Google client.
                fragment.completeSignIn("");
                break;

            default:
                int settingsLauncher = SignInFragment.version;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_signInFragment_to_emailSignInFragment));
                break;
        }
    }
}
