// Stands in for a Compose draw-behind block (renamed): fills the whole area with a brush.
package effects

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

class GradientDraw(@JvmField val brush: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScope).drawRect(brush as Brush)
        return Unit
    }
}
