package app.window.area

/** How the media layout is arranged: its column count and whether it spans a fold. */
data class LayoutSpec(val columns: Int = 1, val spanFold: Boolean = false)

/** A display area's kind, flags and bounds in pixels, as floats. */
data class AreaBounds(
    val type: Int,
    val isSeparating: Boolean,
    val isOccluding: Boolean,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
}
