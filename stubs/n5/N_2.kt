// Stands in for Compose UI's node draw scope under its renamed name: drawing the content, its size, dp to px.
package n5

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias N_2 = ContentDrawScope

/** drawContent(). */
fun ContentDrawScope.a() = drawContent()

/** The scope that draws on the canvas: this scope itself. */
val ContentDrawScope.x: DrawScope get() = this

/** The drawing area's size, packed (width in the high 32 bits, height in the low, as float bits). */
fun DrawScope.f(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** [dp] dp in pixels. */
fun Density.m0(dp: Int): Float = dp.dp.toPx()
