package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.search.ui2.SearchResultsContent
import composebridge.runComposable
import grok_api.WebSearchResult

/**
 * The body of the web search card: the answer's web search [results] as chips side by side (wrapping onto more
 * lines), drawn by the search results content of the same [kind]. Called as a composable lambda (scope, composer, changed).
 */
class DescriptionContent(
    private val results: List<WebSearchResult>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    private val content = SearchResultsContent(kind, results)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        runComposable(p2 as Composer) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { content.invoke(this, currentComposer, 0) }
        }
        return Unit
    }
}
