// Stands in for compose ui-text's LayoutHelper (renamed A0.m_2; internal to its module): the members its callers use hand on to one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package A0

import android.text.Layout
import androidx.compose.ui.text.android.LayoutHelper
import java.text.Bidi

/** The paragraphs and bidi runs of [layout], read through compose ui-text's LayoutHelper. */
class m_2(layout: Layout) {
    private val helper = LayoutHelper(layout)

    /** The platform layout the helper reads. */
    val a_2: Layout get() = helper.layout

    /** The paragraph holding [offset]; [upstream] picks the earlier one at a paragraph break. */
    fun n(offset: Int, upstream: Boolean): Int = helper.getParagraphForOffset(offset, upstream)

    /** The start offset of [paragraph]. */
    fun o(paragraph: Int): Int = helper.getParagraphStart(paragraph)

    /** The bidi analysis of [paragraph], or null when it is all left to right. */
    fun g(paragraph: Int): Bidi? = helper.analyzeBidi(paragraph)
}
