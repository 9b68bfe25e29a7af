// Stands in for Compose UI's Canvas.nativeCanvas under a renamed name.
package app.adapters

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object RenderCanvas {
    /** The platform canvas behind [canvas]. */
    @JvmStatic fun create(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas

    /** The platform canvas behind [canvas]. */
    @JvmStatic fun toNativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
