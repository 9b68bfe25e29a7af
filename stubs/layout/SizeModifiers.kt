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
 * Each function here takes a null modifier as the empty Modifier. The library's extension
 * functions need a non-null receiver.
 */
object SizeModifiers {
    @JvmStatic fun fill(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxSize(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxSize(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun fillSize(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxSize(fraction)
    @JvmStatic fun fillTo(modifier: Modifier?, width: Any): Modifier = (modifier ?: Modifier).width(dpOf(width))
    @JvmStatic fun fillWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun fixedHeight(modifier: Modifier?, height: Any): Modifier = (modifier ?: Modifier).height(dpOf(height))
    @JvmStatic fun height(modifier: Modifier?, height: Any): Modifier = (modifier ?: Modifier).height(dpOf(height))
    @JvmStatic fun heightIn(modifier: Modifier?, min: Any, max: Any, mask: Int): Modifier = (modifier ?: Modifier).heightIn(dpOrUnspecified(min, mask, 0), dpOrUnspecified(max, mask, 1))
    @JvmStatic fun size(modifier: Modifier?, size: Any): Modifier = (modifier ?: Modifier).size(dpOf(size))
    @JvmStatic fun size(width: Any, height: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).size(dpOf(width), dpOf(height))
    @JvmStatic fun sizeIn(modifier: Modifier?, minWidth: Any, minHeight: Any, maxWidth: Any, maxHeight: Any, mask: Int): Modifier = (modifier ?: Modifier).sizeIn(dpOrUnspecified(minWidth, mask, 0), dpOrUnspecified(minHeight, mask, 1), dpOrUnspecified(maxWidth, mask, 2), dpOrUnspecified(maxHeight, mask, 3))
    @JvmStatic fun sizeIn(minWidth: Any, minHeight: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).defaultMinSize(dpOf(minWidth), dpOf(minHeight))
    @JvmStatic fun sizeOf(width: Any, height: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).size(dpOf(width), dpOf(height))
    @JvmStatic fun widthOf(modifier: Modifier?, width: Any): Modifier = (modifier ?: Modifier).width(dpOf(width))
    /**
     * mask is never read and no unbounded argument is passed. So align is used as given even where
     * the mask marks it defaulted, and the library's default unbounded = false always holds.
     */
    @JvmStatic fun wrapContentSize(modifier: Modifier?, align: Alignment, mask: Int): Modifier = (modifier ?: Modifier).wrapContentSize(align)
}
