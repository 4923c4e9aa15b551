/*
 * Reports the outcome of an email task sent from EmailSignInFragment. Kind 0 handles the
 * verification email and other kinds handle the recovery email. Success shows a localized message
 * through the fragment's static showMessage helper, using the view's context. Failure shows the
 * exception's localized message in the fragment's error dialog.
 */
package auth.listeners;

import android.content.Context;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.launcher.EmailSignInFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 is the verification email flow; any other value is the recovery email flow.
 */
public final class VerificationEmailListener implements OnCompleteListener {
    public final int kind;
    public final EmailSignInFragment fragment;

    public VerificationEmailListener(EmailSignInFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        EmailSignInFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(task, "it");
                    // isSaving is set before the outcome is checked, so success and failure both
                    // set it.
                    fragment.isSaving = true;
                    if (task.isSuccessful()) {
                        // If the view or context is null, the success message is skipped with no
                        // error.
                        View view = fragment.getView();
                        if (view != null) {
                            Context context = view.getContext();
                            if (context != null) {
                                String string = context.getString(R.string.verification_email_sent);
                                if (string != null) {
                                    EmailSignInFragment.showMessage(fragment, string);
                                }
                            }
                        }
                    } else if (fragment.isAdded()) {
                        Throwable exception = task.getException();
                        fragment.showErrorDialog(String.valueOf(exception != null ? exception.getLocalizedMessage() : null));
                    }
                    break;
                }

            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Unlike kind 0, both outcomes here require an attached fragment, and isSaving is
                // never changed.
                if (fragment.isAdded()) {
                    if (task.isSuccessful()) {
                        View view = fragment.getView();
                        if (view != null) {
                            Context context = view.getContext();
                            if (context != null) {
                                String string = context.getString(R.string.recovery_email_sent);
                                if (string != null) {
                                    EmailSignInFragment.showMessage(fragment, string);
                                }
                            }
                        }

                    } else {
                        Throwable exception = task.getException();
                        // A null exception produces the text "null" through String.valueOf.
                        fragment.showErrorDialog(String.valueOf(exception != null ? exception.getLocalizedMessage() : null));
                    }
                }
                break;
        }
    }
}
