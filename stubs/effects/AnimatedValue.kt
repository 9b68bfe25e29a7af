// Stands in for Compose animation's Animatable of a float (a bottom sheet's predictive-back progress) under a renamed name.
package effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias ValueHolder = Animatable<Float, AnimationVector1D>
