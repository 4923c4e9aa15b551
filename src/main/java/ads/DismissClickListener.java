package ads;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kf.Intrinsics;
import p8.BaseTransientBottomBar;
import p8.Snackbar;

/**
 * Click handler that runs the dismiss callback and then closes the snackbar; every kind does the
 * same thing.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 onDismissListener;
    public final Snackbar customSnackBar;

    public DismissClickListener(Function0 onDismissListener, Snackbar customSnackBar, int kind) {
        this.kind = kind;
        this.onDismissListener = onDismissListener;
        this.customSnackBar = customSnackBar;
    }

    @Override
    public void onClick(View view) {
        final Function0 onDismissListener;
        final BaseTransientBottomBar customSnackBar;
        switch (kind) {
            case 0:
                onDismissListener = this.onDismissListener;
                customSnackBar = this.customSnackBar;
                Intrinsics.k(onDismissListener, "$onDismissListener");
                Intrinsics.k(customSnackBar, "$customSnackBar");
                // The callback runs before the bar is dismissed, so it still sees the snackbar as
                // shown.
                onDismissListener.invoke();
                // Argument 3 is the dismiss event code passed to the bar; all branches use the
                // same one.
                customSnackBar.a(3);
                break;
            case 1:
                onDismissListener = this.onDismissListener;
                customSnackBar = this.customSnackBar;
                Intrinsics.k(onDismissListener, "$onDismissListener");
                Intrinsics.k(customSnackBar, "$customSnackBar");
                onDismissListener.invoke();
                customSnackBar.a(3);
                break;
            case 2:
                onDismissListener = this.onDismissListener;
                customSnackBar = this.customSnackBar;
                Intrinsics.k(onDismissListener, "$onDismissListener");
                Intrinsics.k(customSnackBar, "$customSnackBar");
                onDismissListener.invoke();
                customSnackBar.a(3);
                break;
            default:
                onDismissListener = this.onDismissListener;
                customSnackBar = this.customSnackBar;
                Intrinsics.k(onDismissListener, "$onDismissListener");
                Intrinsics.k(customSnackBar, "$customSnackBar");
                onDismissListener.invoke();
                customSnackBar.a(3);
        }
    }
}
