// Stands in for Compose animation's standard easings under a renamed name.
package I3

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

object D_2 {
    @JvmField val c: Easing = FastOutSlowInEasing
    @JvmField val d: Easing = LinearEasing
}
