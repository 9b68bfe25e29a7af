package selection

import androidx.compose.ui.geometry.Rect

/** A node's bounds in its parent ([bounds]) and the parent's own rectangle ([parent]). */
data class LayoutRects(val bounds: Rect, val parent: Rect)
