/*
 * Runs when a dialog appears and animates its root ConstraintLayout in through
 * DialogFactory.animateLayoutIn. Mode picks how the untyped binding is read: 0 casts it to
 * DailyRewardBinding and uses its root field, any other value casts it to GameViewBinding and
 * calls getRoot().
 */
package ads;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DailyRewardBinding;
import game.GameViewBinding;
import app.dialogs.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    /**
     * Held as Object so one class serves two dialog layouts; its real type must match mode, or the
     * cast in onShow throws ClassCastException when the dialog is shown.
     */
    public final Object binding;
    public final DialogFactory owner;

    public DialogShowListener(Object binding, DialogFactory owner, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        int mode = this.mode;
        DialogFactory owner = this.owner;
        Object binding = this.binding;
        switch (mode) {
            case 0:
                DailyRewardBinding dialogBinding = (DailyRewardBinding) binding;
                Intrinsics.checkNotNullParameter(dialogBinding, "$binding");
                // The owner is only null-checked; the animation call is static and does not use
                // it.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ConstraintLayout root = dialogBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                DialogFactory.animateLayoutIn(root);
                break;
            default:
                GameViewBinding gameViewBinding = (GameViewBinding) binding;
                Intrinsics.checkNotNullParameter(gameViewBinding, "$binding");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ConstraintLayout layout = gameViewBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                DialogFactory.animateLayoutIn(layout);
                break;
        }
    }
}
