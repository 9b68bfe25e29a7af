// Stands in for foundation-layout's size modifiers (SizeKt) under a renamed name.
package foundation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

object SizeModifiers {
    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun fillFraction(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
}
