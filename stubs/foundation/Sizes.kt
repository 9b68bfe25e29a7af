// Stands in for the foundation-layout size and padding modifiers under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package foundation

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

object Sizes {
    @JvmStatic fun fillMaxSize(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxSize(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun maxWidth(modifier: Modifier?, max: Any): Modifier = (modifier ?: Modifier).widthIn(max = dpOf(max))
    @JvmStatic fun size(modifier: Modifier?, size: Any): Modifier = (modifier ?: Modifier).size(dpOf(size))
    @JvmStatic fun size(width: Any, height: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).size(dpOf(width), dpOf(height))
    @JvmStatic fun widthIn(modifier: Modifier?, min: Any, max: Any, mask: Int): Modifier = (modifier ?: Modifier).widthIn(dpOrUnspecified(min, mask, 0), dpOrUnspecified(max, mask, 1))
}
