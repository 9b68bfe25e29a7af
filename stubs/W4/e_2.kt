// Stands in for Compose UI's DrawScope drawing defaults (drawRect with a brush) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package W4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object e_2 {
    /**
     * scope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) in its defaults form:
     * [mask] bits 2, 4, 8, 16, 32, 64 leave topLeft (zero), size (the rest of the scope), alpha (1),
     * style (fill), colorFilter (none) and blendMode (src-over) out; offsets and sizes come packed.
     */
    @JvmStatic
    fun P0(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
           colorFilter: ColorFilter?, blendMode: Int, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val extent = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
        scope.drawRect(
            brush,
            origin,
            extent,
            if (mask and 8 != 0) 1.0f else alpha,
            if (mask and 16 != 0 || style == null) Fill else style,
            if (mask and 32 != 0) null else colorFilter,
            if (mask and 64 != 0) BlendMode.SrcOver else BlendMode(blendMode),
        )
    }
}
