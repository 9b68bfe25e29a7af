// Stands in for a merged lambda class under a renamed name: kind 3 is foundation's pager interval-content lambda (the pages of a pager from its latest content, keys and count).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package H4

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class b_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // first: State of the page content, second: State of the key function, third: the page count.
        3 -> PagerPages(
            (first as State<*>).value as Function4<PagerScope, Int, Composer, Int, Unit>,
            (second as State<*>).value as ((Int) -> Any)?,
            ((third as Function0<*>).invoke() as Number).toInt()
        )
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}

/**
 * The pages of a pager as one interval of [pageCount] items (foundation's file-private
 * PagerLayoutIntervalContent): each page has [pageContent] and, when [key] is given, its key.
 */
class PagerPages(
    val pageContent: Function4<PagerScope, Int, Composer, Int, Unit>,
    val key: ((Int) -> Any)?,
    val pageCount: Int,
) : LazyLayoutIntervalContent<PagerIntervalContent>() {
    override val intervals: IntervalList<PagerIntervalContent> =
        MutableIntervalList<PagerIntervalContent>().apply {
            addInterval(pageCount, PagerIntervalContent(key = key, item = pageContent))
        }
}
