// Stands in for the renamed foundation-layout size modifiers (SizeKt): fillMaxWidth, size, height, ...
package S3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composeui.dpOf
import composeui.dpOrUnspecified

object e1_2 {
    /** A modifier that fills the whole incoming size. */
    @JvmField val b: Modifier = Modifier.fillMaxSize()

    /** fillMaxSize(fraction) */
    @JvmStatic fun c(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxSize(fraction)

    /** fillMaxWidth(fraction) */
    @JvmStatic fun d(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /** height(dp) */
    @JvmStatic fun e(modifier: Modifier?, height: Any): Modifier = (modifier ?: Modifier).height(dpOf(height))

    /** fillMaxHeight(fraction) */
    @JvmStatic fun f(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxHeight(fraction)

    /** heightIn(min, max) with the default mask of the compiled form. */
    @JvmStatic fun g(modifier: Modifier?, min: Any, max: Any, mask: Int): Modifier =
        (modifier ?: Modifier).heightIn(dpOrUnspecified(min, mask, 0), dpOrUnspecified(max, mask, 1))

    /** size(dp) */
    @JvmStatic fun l(modifier: Modifier?, size: Any): Modifier = (modifier ?: Modifier).size(dpOf(size))

    /** size(width, height) */
    @JvmStatic fun m(modifier: Modifier?, width: Any, height: Any): Modifier = (modifier ?: Modifier).size(dpOf(width), dpOf(height))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with the default mask of the compiled form. */
    @JvmStatic fun o(modifier: Modifier?, minWidth: Any, minHeight: Any, maxWidth: Any, maxHeight: Any, mask: Int): Modifier =
        (modifier ?: Modifier).sizeIn(
            dpOrUnspecified(minWidth, mask, 0), dpOrUnspecified(minHeight, mask, 1),
            dpOrUnspecified(maxWidth, mask, 2), dpOrUnspecified(maxHeight, mask, 3)
        )

    /** wrapContentHeight(align) */
    @JvmStatic fun r(modifier: Modifier?, align: Alignment.Vertical, mask: Int): Modifier =
        (modifier ?: Modifier).wrapContentHeight(align)

    /** width(dp) */
    @JvmStatic fun t(modifier: Modifier?, width: Any): Modifier = (modifier ?: Modifier).width(dpOf(width))

    /** widthIn(min, max) with the default mask of the compiled form. */
    @JvmStatic fun u(modifier: Modifier?, min: Any, max: Any, mask: Int): Modifier =
        (modifier ?: Modifier).widthIn(dpOrUnspecified(min, mask, 0), dpOrUnspecified(max, mask, 1))
}
