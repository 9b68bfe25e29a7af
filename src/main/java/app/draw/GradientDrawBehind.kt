/*
 * Draws straight lines on the canvas passed in. There is a horizontal line at each y in
 * segmentWidths across the full width, and, only for a RoundedShape, a vertical line at each x in
 * edgeOffsets down the full height. Each point is packed into a Long before drawLine.
 */
package app.draw

import app.canvas.CanvasDrawing
import app.canvas.*

class GradientDrawBehind(
    val segmentWidths: ArrayList<Float>,
    val shape: Shape,
    val edgeOffsets: ArrayList<Float>,
    val firstColor: Long,
    val color: Long,
    val strokeWidth: Float
) : Function1<Any?, Any?> {

    override fun invoke(p1:Any?): Any? {
        val drawing = p1 as CanvasDrawing
        // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
        segmentWidths.forEachIndexed { index, it ->
            val value: Float = it
            // Non-rounded shapes skip the first and last entry. With [10, 20, 30] only y=20 is
            // drawn, but a RoundedShape draws all three.
            if (shape is RoundedShape || (index > 0 && index < segmentWidths.size - 1)){
                // Canvas width comes from the high 32 bits of size().
                val width = Float.fromBits((drawing.size() shr 32).toInt())
                CanvasDrawing.drawLine(
                    drawing,
                    if (index == 1) firstColor else color,
                    (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL),
                    (width.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth,
                    0,
                    0,
                    496
                )
            }
       }
        if (shape is RoundedShape) {
            edgeOffsets.forEach { it->
                val value: Float = it
                // x=value goes in the high bits and y=0 in the low bits, so each vertical line
                // starts at the top edge.
                val start = (0.0f.toRawBits().toLong() and 0xffffffffL) or (value.toRawBits().toLong() shl 32)
                val height = Float.fromBits((drawing.size() and 0xffffffffL).toInt())
                CanvasDrawing.drawLine(
                    drawing,
                    color,
                    start,
                    (value.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    strokeWidth,
                    0,
                    0,
                    496
                )
            }
        }
        return Unit
    }

}
