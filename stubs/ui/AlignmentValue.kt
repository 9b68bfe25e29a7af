// Stands in for Compose UI's alignment values (Alignment, Alignment.Vertical, Alignment.Horizontal) under one renamed type.
package ui

import androidx.compose.ui.Alignment

/** One alignment: a two-dimensional [Alignment], an [Alignment.Vertical] or an [Alignment.Horizontal] ([value]). */
class AlignmentValue(@JvmField val value: Any) {
    /** The vertical alignment that [value] is. */
    val vertical: Alignment.Vertical get() = value as Alignment.Vertical

    /** The horizontal alignment that [value] is. */
    val horizontal: Alignment.Horizontal get() = value as Alignment.Horizontal
}
