// Stands in for the foundation-layout size and padding modifiers under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package layout

import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.MeasurePolicy
import composebridge.runComposable
import composeui.composeResult
import composeui.dpOf
import composeui.dpOrUnspecified

/**
 * A null modifier is taken as the empty Modifier here, where the library's extension functions
 * require a non-null receiver.
 */
object Sizing {
    @JvmStatic fun fillMaxWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier?, height: Any): Modifier = (modifier ?: Modifier).height(dpOf(height))
    @JvmStatic fun heightIn(modifier: Modifier?, min: Any, max: Any, mask: Int): Modifier = (modifier ?: Modifier).heightIn(dpOrUnspecified(min, mask, 0), dpOrUnspecified(max, mask, 1))
}
