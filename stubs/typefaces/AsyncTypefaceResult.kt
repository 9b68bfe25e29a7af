// Stands in for Compose text's TypefaceDirtyTrackerLinkedList (internal): a resolved typeface that may still change, linked to the earlier one.
package typefaces

import android.graphics.Typeface
import androidx.compose.runtime.State

/** [resolveResult] as it was first read; [next] is the paragraph's earlier result still loading. */
class AsyncTypefaceResult(val resolveResult: State<Any>, val next: AsyncTypefaceResult?) {
    val initial: Any = resolveResult.value

    /** The typeface as it was first resolved. */
    fun typeface(): Typeface = initial as Typeface
}
