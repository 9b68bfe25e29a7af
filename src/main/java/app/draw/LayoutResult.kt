/*
 * Positions measured for a grid: the y of each horizontal line ([segmentWidths]) and the x of
 * each vertical line ([edgeOffsets]), in pixels.
 */
package app.draw

class LayoutResult(
    val segmentWidths: ArrayList<Float>,
    val edgeOffsets: ArrayList<Float>
)
