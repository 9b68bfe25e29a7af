// Stands in for the support SDK's article search state (the SDK is not served).
package io.intercom.android.sdk.helpcenter.search

interface ArticleSearchState {
    /** Nothing searched yet. */
    object Initial : ArticleSearchState

    /** The articles found. */
    class Content(val results: List<ArticleSearchResultRow.ArticleResultRow>) : ArticleSearchState

    /** No article matches [query]. */
    class NoResults(val query: String) : ArticleSearchState
}
