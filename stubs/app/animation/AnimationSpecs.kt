// Stands in for Compose animation's converters, specs, easings and repeat modes under renamed names.
package app.animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable

/** A tween: [durationMillis] long, after [delay] ms, along an easing. */
typealias TimedSpec = TweenSpec<Float>

/** Whether a repeated animation restarts or runs back. */
typealias RepeatDirection = RepeatMode

/** Standard easing curves. */
object EasingCurves {
    @JvmField val standard: Easing = FastOutSlowInEasing
}

/** Converters and repeated specs. */
object AnimationSpecs {
    /** Float to a one-dimensional vector and back. */
    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** [spec] repeated forever in [direction]; [mask] is the compiled form's. */
    @JvmStatic
    fun <T> repeating(spec: DurationBasedAnimationSpec<T>, direction: RepeatMode, @Suppress("UNUSED_PARAMETER") mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(spec, direction)
}
