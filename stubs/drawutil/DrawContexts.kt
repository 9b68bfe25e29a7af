// Stands in for Compose UI's withTransform restore step under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package drawutil

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object DrawContexts {
    /** The end of withTransform: restores the canvas and puts back the size saved before it (packed). */
    @JvmStatic
    fun restore(drawContext: DrawContext, savedSize: Long) {
        drawContext.canvas.restore()
        drawContext.size = Size(savedSize)
    }
}
