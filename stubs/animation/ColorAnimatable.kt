// Stands in for Compose animation's Animatable(Color) factory under a renamed name.
@file:JvmName("ColorAnimatableKt")
package animation

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color

/** An animatable color starting at the color whose packed value is [value]. */
fun colorAnimatable(value: ULong): androidx.compose.animation.core.Animatable<Color, AnimationVector4D> =
    Animatable(Color(value))
