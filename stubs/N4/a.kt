// Stands in for the renamed Compose UI draw alpha modifier (AlphaKt).
package N4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object a {
    /** alpha(alpha) */
    @JvmStatic fun a(modifier: Modifier?, alpha: Float): Modifier = (modifier ?: Modifier).alpha(alpha)
}
