// Stands in for Compose animation-core types and functions under renamed names.
package motion

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.graphics.Color

typealias Animatable = androidx.compose.animation.core.Animatable<Color, AnimationVector4D>

typealias Vector2D = AnimationVector2D

/** The animatable's current value (renamed `value`). */
fun androidx.compose.animation.core.Animatable<Color, AnimationVector4D>.currentValue(): Color = value

/** Compose's `tween`. */
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    androidx.compose.animation.core.tween(durationMillis, delayMillis, easing)
