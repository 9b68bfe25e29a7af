// Stands in for compose ui-text's TextLayout and LayoutHelper.BidiRun (renamed z5.j, z5.d_2): j hands its members on to a TextLayout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
package z5

import android.text.Layout
import android.text.TextPaint
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.android.selection.WordIterator

/** A laid-out text under its renamed members; each one reads [textLayout]. */
class j(val textLayout: TextLayout) {
    /** The platform layout. */
    val g: Layout get() = textLayout.layout

    /** The top of [line]. */
    fun g(line: Int): Float = textLayout.getLineTop(line)

    /** The bottom of [line]. */
    fun e(line: Int): Float = textLayout.getLineBottom(line)

    /** The end offset of [line]. */
    fun f(line: Int): Int = textLayout.getLineEnd(line)

    /** The number of lines. */
    val h: Int get() = textLayout.lineCount

    /** The word iterator over the text. */
    fun j(): WordIterator = textLayout.wordIterator

    /** The paint the text is laid out with. */
    val a_2: TextPaint get() = textLayout.textPaint
}

/** A bidi run of a line: [a_2] its start, [b] its end (exclusive), [c] whether it runs right to left. */
data class d_2(val a_2: Int, val b: Int, val c: Boolean)
