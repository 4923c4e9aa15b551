/*
 * Click handler for a snackbar view that runs the supplied onDismissListener and then calls
 * dismiss on the snackbar, so the callback always runs before the dismiss is requested.
 */
package ads;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;
import kf.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Branch selector. Every int value reaches a branch: 0, 1 and 2 are matched explicitly and all
     * others take default.
     */
    public final int kind;
    public final Function0 onDismissListener;
    public final Snackbar customSnackBar;

    /**
     * The argument order differs from the field order: kind is the last parameter.
     */
    public DismissClickListener(Function0 onDismissListener, Snackbar customSnackBar, int kind) {
        this.kind = kind;
        this.onDismissListener = onDismissListener;
        this.customSnackBar = customSnackBar;
    }

    @Override
    public void onClick(View view) {
        final Function0 onDismissListener;
        // Typed as BaseTransientBottomBar, the Material superclass of Snackbar that declares
        // dismiss.
        final BaseTransientBottomBar customSnackBar;
        switch (kind) {
            case 0:
                onDismissListener = this.onDismissListener;
                customSnackBar = this.customSnackBar;
                Intrinsics.k(onDismissListener, "$onDismissListener");
                Intrinsics.k(customSnackBar, "$customSnackBar");
                // The callback comes first, so if it throws, dismiss below is not reached and the
                // snackbar stays open.
                onDismissListener.invoke();
                // Closed as a manual dismissal; all branches do the same.
                customSnackBar.dismiss();
                break;
            case 1:
                onDismissListener = this.onDismissListener;
                customSnackBar = this.customSnackBar;
                Intrinsics.k(onDismissListener, "$onDismissListener");
                Intrinsics.k(customSnackBar, "$customSnackBar");
                onDismissListener.invoke();
                customSnackBar.dismiss();
                break;
            case 2:
                onDismissListener = this.onDismissListener;
                customSnackBar = this.customSnackBar;
                Intrinsics.k(onDismissListener, "$onDismissListener");
                Intrinsics.k(customSnackBar, "$customSnackBar");
                onDismissListener.invoke();
                customSnackBar.dismiss();
                break;
            // Negative values and values above 2 arrive here.
            default:
                onDismissListener = this.onDismissListener;
                customSnackBar = this.customSnackBar;
                Intrinsics.k(onDismissListener, "$onDismissListener");
                Intrinsics.k(customSnackBar, "$customSnackBar");
                onDismissListener.invoke();
                customSnackBar.dismiss();
        }
    }
}
