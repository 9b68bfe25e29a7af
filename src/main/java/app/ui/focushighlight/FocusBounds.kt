package app.ui.focushighlight

/** The focused item's bounds in the root, in pixels. */
data class FocusBounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
