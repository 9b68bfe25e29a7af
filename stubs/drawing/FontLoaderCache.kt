// Stands in for Compose UI's DrawContext under a renamed name (size packed in a Long, clip op as an Int).
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext

class FontLoaderCache(private val context: DrawContext) {
    /** The canvas of the draw context, with the transforms the draw scope uses. */
    class CanvasOps(private val context: DrawContext) {
        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
            context.canvas.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
        }

        fun translate(dx: Float, dy: Float) = context.canvas.translate(dx, dy)

        fun rotate(degrees: Float) = context.canvas.rotate(degrees)

        fun scale(sx: Float, sy: Float) = context.canvas.scale(sx, sy)
    }

    fun currentCanvas(): CanvasOps = CanvasOps(context)

    fun currentSize(): Long {
        val size = context.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }

    fun updateSize(packed: Long) {
        context.size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
