// Stands in for animation-core helpers (tween, Float converter, infiniteRepeatable, Animatable, AnimationVector1D) under renamed names.
package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Animatable

object AnimationSpecs {
    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** tween(durationMillis, delayMillis, easing) with the default mask of the compiled form */
    @JvmStatic fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(
            if ((mask and 1) != 0) 300 else durationMillis,
            if ((mask and 2) != 0) 0 else delayMillis,
            if ((mask and 4) != 0) FastOutSlowInEasing else easing ?: FastOutSlowInEasing
        )

    /** infiniteRepeatable(animation, repeatMode) with the default mask of the compiled form */
    @JvmStatic fun <T> repeating(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, repeatMode)

    /** Animatable(initialValue) */
    @JvmStatic fun stateOf(initialValue: Float) = Animatable(initialValue)

    /** AnimationVector1D(value) */
    @JvmStatic fun vectorOf(value: Float): AnimationVector1D = AnimationVector1D(value)
}
