// Stands in for Compose UI's DrawScope.drawPath / drawCircle / drawLine in compiled form (defaults picked by a mask) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Each call takes the scope, the arguments the caller sets, then the default mask of the full
 * parameter list (bit i set: parameter i takes its default). A packed color or offset is a Long.
 */
object DrawOps {
    private fun colorOf(color: Any): Color = if (color is Color) color else Color((color as Long).toULong())

    /** The BlendMode of compiled value [mode] (0 Clear, 3 SrcOver, 4 DstOver, 11 Xor, ...). */
    private fun blendOf(mode: Int): BlendMode = BlendMode(mode)

    /** drawPath(path, brush, alpha, style, colorFilter, blendMode): bits 2..5 of [mask]. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(
            path,
            brush,
            alpha = if (mask and 4 != 0) 1.0f else alpha,
            style = if (mask and 8 != 0 || style == null) Fill else style,
        )
    }

    /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode): bits 3 (alpha) and 6 (blend mode) of [mask]. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Any, radius: Float, center: Long, alpha: Float, blendMode: Int, mask: Int) {
        scope.drawCircle(
            colorOf(color),
            radius,
            Offset(center),
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendOf(blendMode),
        )
    }

    /** drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode): bit 8 (blend mode) of [mask]; cap to colorFilter take their defaults. */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Any, start: Long, end: Long, strokeWidth: Float, cap: Int, blendMode: Int, mask: Int) {
        scope.drawLine(
            colorOf(color),
            Offset(start),
            Offset(end),
            strokeWidth = strokeWidth,
            blendMode = if (mask and 256 != 0) DrawScope.DefaultBlendMode else blendOf(blendMode),
        )
    }
}

