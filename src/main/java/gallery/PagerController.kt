// A pager's state and what it does when a page becomes the current one; and a page's content drawn from its source (compiled form: scope, page, composer, changed).
package gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import design.PageSource

class PagerController(val pagerState: PagerState, private val onPage: (Int) -> Unit) {
    fun onPageSelected(page: Int) = onPage(page)
}

class PageContent(private val source: PageSource) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        source.page((page as Number).toInt(), composer as Composer)
        return Unit
    }
}
