// Stands in for Compose UI's LinearGradient brush (Brush.linearGradient) under a renamed name.
package app.adapters

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * A linear gradient over [colors] (boxed or packed colours) at [stops] (even when null), from the
 * packed offset [start] to [end], repeated by [tileMode] (0 clamp, 1 repeat, 2 mirror, 3 decal).
 */
class ColorStops(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val gradient: ShaderBrush = run {
        val colorList = colors.map { if (it is ColorValue) it.color else if (it is Long) Color(it.toULong()) else it as Color }
        val startOffset = Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt()))
        val endOffset = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt()))
        val mode = when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
        val brush = if (stops == null) {
            Brush.linearGradient(colorList, startOffset, endOffset, mode)
        } else {
            Brush.linearGradient(*stops.zip(colorList).toTypedArray(), start = startOffset, end = endOffset, tileMode = mode)
        }
        brush as ShaderBrush
    }

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override val intrinsicSize: Size get() = gradient.intrinsicSize
}
