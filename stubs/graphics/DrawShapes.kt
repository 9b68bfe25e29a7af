// Stands in for Compose UI graphics names (Path, SolidColor, TransformOrigin, the layer scope's setters) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin

typealias OutlinePath = androidx.compose.ui.graphics.Path

/** SolidColor of a packed color. */
fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))

object Origins {
    /** TransformOrigin(pivotFractionX, pivotFractionY). */
    @JvmStatic
    fun of(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
}

fun GraphicsLayerScope.setScaleX(value: Float) { scaleX = value }

fun GraphicsLayerScope.setScaleY(value: Float) { scaleY = value }

fun GraphicsLayerScope.setTransformOrigin(value: TransformOrigin) { transformOrigin = value }

/** The packed value of this Size and [mask]. */
infix fun Size.and(mask: Long): Long = packedValue and mask
