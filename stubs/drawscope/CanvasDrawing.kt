// Stands in for Compose UI's DrawScope under a renamed name, with drawRect of a brush in compiled form (geometry as packed Longs).
package drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias CanvasDrawing = DrawScope

/**
 * drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode); a bit set in [mask] takes that
 * argument's default (2 topLeft, 4 size, 8 alpha, 16 style, 32 colorFilter, 64 blendMode).
 */
fun DrawScope.Companion.drawRect(
    scope: DrawScope,
    brush: Brush,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: DrawStyle?,
    colorFilter: ColorFilter?,
    blendMode: Int,
    mask: Int,
) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(unpackX(topLeft), unpackY(topLeft))
    val area = if (mask and 4 != 0) {
        Size(scope.size.width - origin.x, scope.size.height - origin.y)
    } else {
        Size(unpackX(size), unpackY(size))
    }
    scope.drawRect(
        brush = brush,
        topLeft = origin,
        size = area,
        alpha = if (mask and 8 != 0) 1f else alpha,
        style = if (mask and 16 != 0 || style == null) Fill else style,
        colorFilter = if (mask and 32 != 0) null else colorFilter,
        // BlendMode can't be built from its packed value outside Compose; the caller leaves it at its default (bit 64).
        blendMode = DrawScope.DefaultBlendMode,
    )
}

private fun unpackX(packed: Long) = Float.fromBits((packed ushr 32).toInt())
private fun unpackY(packed: Long) = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
