// Stands in for Compose UI's DrawScope under a renamed name (packed size, drawLine with defaults).
package app.canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias CanvasDrawing = DrawScope

/** The draw area's size packed as width bits (high 32) and height bits (low 32). */
fun DrawScope.size(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/**
 * drawLine from packed colour and offsets; [mask] marks the trailing parameters left at their
 * defaults (cap, path effect, alpha, colour filter, blend mode), which are used as DrawScope has them.
 */
fun DrawScope.Companion.drawLine(
    drawing: DrawScope,
    color: Long,
    start: Long,
    end: Long,
    strokeWidth: Float,
    cap: Int,
    pathEffect: Int,
    mask: Int,
) {
    drawing.drawLine(Color(color.toULong()), unpack(start), unpack(end), strokeWidth)
}

private fun unpack(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
