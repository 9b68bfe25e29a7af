// Stands in for a renamed merged helper class: foundation's private getCursorRectInScroller (TextFieldScroll.kt).
package Da

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object f_2 {
    /**
     * The cursor's rectangle inside the scroller: the layout's cursor rect at [cursorOffset] (mapped
     * through [transformedText]; empty without a layout), narrowed to the cursor's 2 dp thickness and
     * mirrored within [textFieldWidth] when [rtl].
     */
    @JvmStatic
    fun k(
        density: Density,
        cursorOffset: Int,
        transformedText: TransformedText,
        textLayoutResult: TextLayoutResult?,
        rtl: Boolean,
        textFieldWidth: Int,
    ): Rect {
        val cursorRect = textLayoutResult?.getCursorRect(
            transformedText.offsetMapping.originalToTransformed(cursorOffset)
        ) ?: Rect.Zero
        val thickness = with(density) { 2.dp.roundToPx() }
        val cursorLeft = if (rtl) textFieldWidth - cursorRect.left - thickness else cursorRect.left
        val cursorRight = if (rtl) textFieldWidth - cursorRect.left else cursorRect.left + thickness
        return cursorRect.copy(left = cursorLeft, right = cursorRight)
    }
}
