// Stands in for the fixed colors of the design system's palette (packed, as compiled-form code passes them).
package uikit

import androidx.compose.ui.graphics.Color

object Palette {
    /** The scrim laid over content: black. */
    @JvmField val Scrim: Long = Color.Black.value.toLong()

    /** Text and icons on an overlay: white. */
    @JvmField val OnOverlay: Long = Color.White.value.toLong()
}
