// Stands in for compose ui-text's SegmentFinder and its grapheme-cluster finders (renamed A5.e_2, c_2, d_2): each hands on to the library's finder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
package A5

import android.text.TextPaint
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinderApi29
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinderUnderApi29
import androidx.compose.ui.text.android.selection.SegmentFinder

/**
 * Segment boundaries of a text: [c] next start, [d] previous end, [f] previous start, [g] next end; -1
 * when there is none. [finder] is null only in Z7.e_2's other (Play services) shape, which is no finder.
 */
abstract class e_2(private val finder: SegmentFinder?) {
    fun c(offset: Int): Int = finder!!.nextStartBoundary(offset)
    fun d(offset: Int): Int = finder!!.previousEndBoundary(offset)
    fun f(offset: Int): Int = finder!!.previousStartBoundary(offset)
    fun g(offset: Int): Int = finder!!.nextEndBoundary(offset)
}

/** Grapheme clusters of [text] measured with [paint] (API 29 and later). */
class c_2(text: CharSequence, paint: TextPaint) : e_2(GraphemeClusterSegmentFinderApi29(text, paint))

/** Grapheme clusters of [text] (before API 29). */
class d_2(text: CharSequence) : e_2(GraphemeClusterSegmentFinderUnderApi29(text))
