// Stands in for Compose UI's restore step of DrawScope.withTransform under a renamed name.
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object DrawRestore {
    /** Restores the canvas saved before the transform and puts back the size [previousSize]. */
    @JvmStatic
    fun restore(context: DrawContext, previousSize: Size) {
        context.canvas.restore()
        context.size = previousSize
    }
}
