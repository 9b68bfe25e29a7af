// Stands in for Compose runtime's State.getValue() and Compose animation's Animatable.getValue() in the call form the draw and layer lambdas use, under a renamed name.
package graphics

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State

/** State.value. */
fun State<*>.read(): Any? = value

/** Animatable.value: the animation's current value. */
fun Animatable<*, *>.read(): Any? = value
