// Stands in for foundation's private HorizontalScrollLayoutModifier (TextFieldScroll.kt) under its renamed name: the values its measure reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gesture

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.TransformedText

/**
 * A single-line text field's horizontal scroll: [x] its scroller position, [Y] the cursor offset,
 * [Z] the transformed text and [E0] the provider of the current layout result.
 */
internal class j0_2(
    @JvmField val x: TextFieldScroller,
    @JvmField val Y: Int,
    @JvmField val Z: TransformedText,
    @JvmField val E0: () -> c1_2?,
)

/** Foundation's internal TextFieldScrollerPosition under the renamed members that the layout lambdas call. */
internal class TextFieldScroller(private val position: TextFieldScrollerPosition) {
    /** update(orientation, cursorRect, containerSize, textFieldSize): follows the cursor. */
    fun a(orientation: Orientation, cursorRect: Rect, containerSize: Int, textFieldSize: Int) {
        position.update(orientation, cursorRect, containerSize, textFieldSize)
    }

    /** The offset state. */
    val a_2: Offset get() = Offset(position)

    /** Reads the scroller's offset ([f]: its float value). */
    class Offset(private val position: TextFieldScrollerPosition) {
        fun f(): Float = position.offset
    }
}
