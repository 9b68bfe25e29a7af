// Stands in for the support SDK's help-centre view model (the SDK is not served): rows, articles and search over the client's help centre.
package io.intercom.android.sdk.m5.helpcenter

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.helpcenter.search.ArticleSearchState
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData

/** A collection of the help centre: its articles under a title. */
class HelpCollection(val id: String, val title: String, val summary: String, val articles: List<HelpArticle>)

/** An article of the help centre. */
class HelpArticle(val id: String, val title: String, val body: String)

class HelpCenterViewModel(private val client: Intercom) {
    /** The help centre's rows: one a collection. */
    fun collections(): List<CollectionRowData> =
        client.collections.map { CollectionRowData(it.id, it.title, it.summary, it.articles.size) }

    /** The rows of the collection [collectionId]: one an article. */
    fun collectionDetails(collectionId: String): List<CollectionDetailsRow.ArticleRow> =
        client.collections.firstOrNull { it.id == collectionId }?.articles.orEmpty().map { CollectionDetailsRow.ArticleRow(it.id, it.title) }

    /** The article [articleId], if the help centre has it. */
    fun article(articleId: String): HelpArticle? =
        client.collections.asSequence().flatMap { it.articles }.firstOrNull { it.id == articleId }

    /** The articles whose title or text holds [query] (case aside); a blank query searches nothing. */
    fun search(query: String): ArticleSearchState {
        val text = query.trim()
        if (text.isEmpty()) return ArticleSearchState.Initial
        val found = client.collections.flatMap { it.articles }
            .filter { it.title.contains(text, ignoreCase = true) || it.body.contains(text, ignoreCase = true) }
            .map { ArticleSearchResultRow.ArticleResultRow(it.id, it.title, it.body) }
        return if (found.isEmpty()) ArticleSearchState.NoResults(text) else ArticleSearchState.Content(found)
    }
}
