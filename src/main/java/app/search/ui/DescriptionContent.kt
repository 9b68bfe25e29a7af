package app.search.ui

import app.search.ui2.SearchResultsContent
import grok_api.WebSearchResult

/**
 * The body of the web search card: the answer's web search [results] as chips, drawn by the search
 * results content of the same [kind]. Called as a composable lambda (scope, composer, changed).
 */
class DescriptionContent(
    private val results: List<WebSearchResult>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    private val content = SearchResultsContent(kind, results)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = content.invoke(p1, p2, p3)
}
