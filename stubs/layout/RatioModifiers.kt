// Stands in for foundation-layout's aspectRatio modifier under a renamed name.
package layout

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object RatioModifiers {
    /** aspectRatio(ratio) */
    @JvmStatic fun ratio(modifier: Modifier?, ratio: Float): Modifier = (modifier ?: Modifier).aspectRatio(ratio)
}
