package app.window

import android.graphics.Rect

/** Size class of the window the media screen shows in. */
data class WindowInfo(val widthDp: Float, val heightDp: Float) {
    val isCompact: Boolean get() = widthDp < 600f
}

/**
 * A physical area of the display, such as a fold or hinge: its bounds in pixels, its [type]
 * (0 fold, 1 hinge) and whether it splits the display in two.
 */
data class DisplayArea(val bounds: Rect, val type: Int, val isSeparating: Boolean)
