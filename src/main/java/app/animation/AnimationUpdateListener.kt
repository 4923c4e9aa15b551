/*
 * Applies each animation frame to a target chosen by mode: 0 redraws or advances an
 * AnimatedDrawable, 1 sets an AlphaAnimator view's alpha, and any other value shifts a SlotView's
 * image vertically.
 */
package app.animation

import android.animation.ValueAnimator
import com.renvotra.connectfourgame.view.SlotView
import r8.AlphaAnimator

class AnimationUpdateListener(private val target: Any, private val mode: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(mode){
            DynamiteBackgroundDrawable_AUTOMATIC -> {
                // A target that does not match the mode makes this cast throw.
                target as AnimatedDrawable
                // A null updateMode counts as AUTOMATIC, so the layer's progress comes from the
                // drawable's own animator and not from this one.
                if(target.updateMode ?: AnimationState.AUTOMATIC == AnimationState.ENABLED)
                    target.invalidateSelf()
                else target.layer?.apply { setProgress(target.animator.currentValue()) }
            }

            AlphaAnimator_Ready -> {
                target as AlphaAnimator
                val valueFloat = animator.animatedValue as Float
                target.view.alpha = valueFloat
            }
            else -> {
                target as SlotView
                target.binding.imageView.translationY = (animator.animatedValue as Float)
            }
        }
    }

    companion object{
        private const val DynamiteBackgroundDrawable_AUTOMATIC = 0
        private const val AlphaAnimator_Ready = 1
    }
}
