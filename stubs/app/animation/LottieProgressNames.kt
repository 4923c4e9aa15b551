// Stands in for the Lottie internals that AnimationUpdateListener's kind 0 (LottieDrawable's own
// progress listener) names: AnimatedDrawable is LottieDrawable, AnimationState its AsyncUpdates.
// The private composition layer and value animator are reached through the drawable's public
// progress: setting the current progress again redraws the layer at it.
package app.animation

import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable

typealias AnimatedDrawable = LottieDrawable

typealias AnimationState = AsyncUpdates

val LottieDrawable.updateMode: AsyncUpdates?
    get() = asyncUpdates

val LottieDrawable.layer: LottieDrawable?
    get() = this

val LottieDrawable.animator: LottieDrawable
    get() = this

fun LottieDrawable.currentValue(): Float = progress
