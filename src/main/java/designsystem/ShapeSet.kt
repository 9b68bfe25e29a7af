package designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The design system's shapes: a [card] (a feed cell) and a fully rounded [pill] (a badge). */
class ShapeSet(val card: Shape, val pill: Shape) {
    companion object {
        val Default = ShapeSet(card = RoundedCornerShape(12.dp), pill = RoundedCornerShape(50))
    }
}

/** The composition locals of the design system's shapes. */
object ShapeLocals {
    @JvmField val Current: ProvidableCompositionLocal<ShapeSet> = staticCompositionLocalOf { ShapeSet.Default }
}
