// Stands in for Compose foundation-layout's size modifier under a renamed name.
package app.layout

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import composeui.dpOf

object SizeModifiers {
    /** modifier.size(size.dp). */
    @JvmStatic
    fun size(modifier: Modifier?, size: Any): Modifier = (modifier ?: Modifier).size(dpOf(size))
}
