// Stands in for Compose UI's Shape, Outline and drawOutline under renamed names.
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias ItemShape = Shape

typealias ShapeOutline = Outline

/** `createOutline` under its compiled (mangled) name. */
@Suppress("FunctionName")
fun Shape.createOutline_Pq9zytI(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(size, layoutDirection, density)

object ItemDrawHelpers {
    /** Fills [outline] with [color]. */
    @JvmStatic
    fun drawOutline(scope: DrawScope, outline: Outline, color: Color) {
        scope.drawOutline(outline, color)
    }
}
