package ads;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {

    public final jf.a_2 onDismissClickListener;

    public DismissCallbackListener(jf.a_2 clickAction) {
        this.onDismissClickListener = clickAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        jf.a_2 clickAction = this.onDismissClickListener;
        kf.i_2.k(clickAction, "$onDismissClickListener");
        clickAction.invoke();
    }
}
