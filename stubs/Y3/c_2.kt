// Stands in for the pager's page-count lambdas ({ state.pageCount }, kinds 0 and 1) under their renamed name.
package Y3

import androidx.compose.foundation.pager.PagerState

class c_2(private val state: PagerState, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0, 1 -> state.pageCount
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
