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

object Sizes {
    @JvmStatic fun fillMaxSize(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxSize(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun fillSize(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxSize(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier?, height: Any): Modifier = (modifier ?: Modifier).height(dpOf(height))
    @JvmField val presetModifier: Modifier = Modifier
    @JvmStatic fun size(modifier: Modifier?, size: Any): Modifier = (modifier ?: Modifier).size(dpOf(size))
    @JvmStatic fun size(width: Any, height: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).size(dpOf(width), dpOf(height))
    @JvmStatic fun sizeIn(modifier: Modifier?, minWidth: Any, minHeight: Any, maxWidth: Any, maxHeight: Any, mask: Int): Modifier = (modifier ?: Modifier).sizeIn(dpOrUnspecified(minWidth, mask, 0), dpOrUnspecified(minHeight, mask, 1), dpOrUnspecified(maxWidth, mask, 2), dpOrUnspecified(maxHeight, mask, 3))
    @JvmStatic fun sizeIn(minWidth: Any, minHeight: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).defaultMinSize(dpOf(minWidth), dpOf(minHeight))
    @JvmStatic fun sized(width: Any, height: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).size(dpOf(width), dpOf(height))
    @JvmStatic fun square(modifier: Modifier?, size: Any): Modifier = (modifier ?: Modifier).size(dpOf(size))
    /**
     * mask is not read and unbounded is never passed. So align is used as given even where the
     * mask marks it defaulted, where the library would use CenterHorizontally, and unbounded
     * always keeps its default of false.
     */
    @JvmStatic fun wrapWidth(modifier: Modifier?, align: Alignment.Horizontal, mask: Int): Modifier = (modifier ?: Modifier).wrapContentWidth(align)
}
