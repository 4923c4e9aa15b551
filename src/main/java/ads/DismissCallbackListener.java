/*
 * Turns a no-argument callback into a dialog dismiss listener. Every dismissal of the dialog,
 * however it happens, runs onDismissClickListener once, and the dialog argument is ignored.
 */
package ads;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {

    public final Function0 onDismissClickListener;

    public DismissCallbackListener(Function0 clickAction) {
        this.onDismissClickListener = clickAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 clickAction = this.onDismissClickListener;
        kf.i_2.k(clickAction, "$onDismissClickListener");
        clickAction.invoke();
    }
}
