// Stands in for Compose UI's ContentDrawScope (and its Dp-to-pixel reads) under a renamed name.
package canvas

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

typealias LayoutDrawScope = ContentDrawScope

/** [dp] (a Dp value) in pixels: Dp.toPx(). */
fun DrawScope.dpToPx(dp: Float): Float = Dp(dp).toPx()

/** The draw scope that the content is drawn on (the scope itself, with its size and density). */
val ContentDrawScope.drawSurface: DrawScope
    get() = this

/** [dp] (a Dp value) in pixels: Dp.toPx(). */
fun DrawScope.toPx(dp: Float): Float = Dp(dp).toPx()

/** The packed value of the drawing area's Size. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun DrawScope.size(): Long = size.packedValue
