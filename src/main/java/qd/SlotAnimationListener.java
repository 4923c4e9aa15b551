package qd;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renvotra.connectfourgame.view.SlotView;

/**
 * Ends a chip's drop: the chip, shown see-through while falling, becomes opaque again.
 */
public final class SlotAnimationListener extends AnimatorListenerAdapter {
    public final SlotView slotView;

    public SlotAnimationListener(SlotView slotView) {
        this.slotView = slotView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator calls onAnimationEnd after a cancel too, so a cut-short drop also leaves the
        // chip opaque.
        slotView.imageView.setAlpha(1.0f);
    }
}
