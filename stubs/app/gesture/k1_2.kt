// Stands in for foundation's private VerticalScrollLayoutModifier (TextFieldScroll.kt) under its renamed name: the values its measure reads.
package app.gesture

import androidx.compose.ui.text.input.TransformedText

/**
 * A multi-line text field's vertical scroll: [x] its scroller position, [Y] the cursor offset,
 * [Z] the transformed text and [E0] the provider of the current layout result (as [j0_2] for the
 * horizontal one).
 */
internal class k1_2(
    @JvmField val x: TextFieldScroller,
    @JvmField val Y: Int,
    @JvmField val Z: TransformedText,
    @JvmField val E0: () -> c1_2?,
)
