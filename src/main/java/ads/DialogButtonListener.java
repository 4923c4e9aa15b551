/*
 * Click handler shared by many dialog buttons, with the int mode choosing which switch case runs.
 * Every case null-checks the Kotlin callback, dismisses the AlertDialog and invokes the callback
 * once, but the order varies: most cases dismiss first, while modes 4, 5, 10, 12, 13, 15, 18, 19
 * and 22 invoke first and dismiss after. Modes 18 and 19 also store the current time as a
 * preference before the callback. Any mode outside 0 to 22 takes the default, which dismisses then
 * invokes.
 */
package ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import dynamite.DynamiteUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Chosen by whoever builds the listener and fixed for its lifetime; it alone decides the
     * branch in onClick, so one class serves buttons whose callbacks have different roles.
     */
    public final int mode;
    public final AlertDialog dialog;
    public final Function0 callback;

    public DialogButtonListener(AlertDialog dialog, Function0 callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Sets the same three fields as the other constructor with the first two parameters swapped;
     * both produce identical listeners, so a caller may use whichever argument order it has.
     */
    public DialogButtonListener(Function0 callback, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        Function0 callback = this.callback;
        switch (mode) {
            case 0:
                // The null check throws before anything else, so a null callback leaves the dialog
                // open and nothing runs.
                Intrinsics.checkNotNullParameter(callback, "$onConfirmClickListener");
                // Dismissing before the call means the callback runs after the dialog is closed,
                // and a throwing callback cannot keep it on screen.
                dialog.dismiss();
                callback.invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$onDismissClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$onDismissClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$onDismissClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 4:
                // In this order the callback runs while the dialog is still showing; if the
                // callback throws, dismiss is never reached and the dialog stays open.
                Intrinsics.checkNotNullParameter(callback, "$onHostClickListener");
                callback.invoke();
                dialog.dismiss();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$onGuestClickListener");
                callback.invoke();
                dialog.dismiss();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$onConfirmClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$onDismissClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$onConfirmClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$onDismissClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$onReturnClickListener");
                callback.invoke();
                dialog.dismiss();
                break;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$onConfirmClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$onPassAndPlayClickListener");
                callback.invoke();
                dialog.dismiss();
                break;
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$onPlayWithAiClickListener");
                callback.invoke();
                dialog.dismiss();
                break;
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$onDismissClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$onCancelClickListener");
                callback.invoke();
                dialog.dismiss();
                break;
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$onDismissClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 17:
                Intrinsics.checkNotNullParameter(callback, "$onRestClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 18:
                Intrinsics.checkNotNullParameter(callback, "$onGrantClickListener");
                // Stores System.currentTimeMillis(), milliseconds since the epoch boxed as a Long,
                // under "PermissionRequestedDate" before the callback; case 19 does the same, so
                // both this button and the cancel button record the click time.
                DynamiteUtils.putPreference(Long.valueOf(System.currentTimeMillis()), "PermissionRequestedDate");
                callback.invoke();
                dialog.dismiss();
                break;
            case 19:
                Intrinsics.checkNotNullParameter(callback, "$onCancelClickListener");
                DynamiteUtils.putPreference(Long.valueOf(System.currentTimeMillis()), "PermissionRequestedDate");
                callback.invoke();
                dialog.dismiss();
                break;
            case 20:
                Intrinsics.checkNotNullParameter(callback, "$onDismissClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 21:
                Intrinsics.checkNotNullParameter(callback, "$onRestClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
            case 22:
                Intrinsics.checkNotNullParameter(callback, "$onCancelClickListener");
                callback.invoke();
                dialog.dismiss();
                break;
            // Reached for any mode without its own case, including negatives and values above 22;
            // it acts like the dismiss-then-invoke cases.
            default:
                Intrinsics.checkNotNullParameter(callback, "$onDismissClickListener");
                dialog.dismiss();
                callback.invoke();
                break;
        }
    }
}
