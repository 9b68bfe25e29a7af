// Stands in for Compose animation's Animatable(Float) factory under a renamed name.
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

object AnimationSpecs {
    @JvmStatic
    fun stateOf(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}
