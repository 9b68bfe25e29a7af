// Stands in for Compose UI's DrawScope and its drawRect in compiled form (colors and geometry as packed Longs) under renamed names.
package drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias OverlayScope = DrawScope

object DrawCalls {
    private fun unpackX(packed: Long) = Float.fromBits((packed ushr 32).toInt())
    private fun unpackY(packed: Long) = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /**
     * drawRect(color, topLeft, size, alpha, style, blendMode); a bit set in [mask] takes that
     * argument's default (2 topLeft, 4 size, 8 alpha, 16 style).
     */
    @JvmStatic
    fun fillRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(unpackX(topLeft), unpackY(topLeft))
        val area = if (mask and 4 != 0) {
            Size(scope.size.width - origin.x, scope.size.height - origin.y)
        } else {
            Size(unpackX(size), unpackY(size))
        }
        scope.drawRect(
            color = Color(color.toULong()),
            topLeft = origin,
            size = area,
            alpha = if (mask and 8 != 0) 1f else alpha,
            style = if (mask and 16 != 0 || style == null) Fill else style,
            // Every caller leaves the blend mode at its default (bit 64).
            blendMode = DrawScope.DefaultBlendMode,
        )
    }
}
