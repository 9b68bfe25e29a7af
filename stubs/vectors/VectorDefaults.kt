// Stands in for Compose animation-core's unspecified 2D vector under a renamed name.
package vectors

import androidx.compose.animation.core.AnimationVector2D

object VectorDefaults {
    /** The vector of an unspecified offset: both components NaN. */
    @JvmField val unspecified = AnimationVector2D(Float.NaN, Float.NaN)
}
