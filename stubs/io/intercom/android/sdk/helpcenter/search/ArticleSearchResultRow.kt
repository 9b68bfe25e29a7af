// Stands in for the support SDK's article search result rows (the SDK is not served).
package io.intercom.android.sdk.helpcenter.search

sealed class ArticleSearchResultRow {
    /** A found article: its id, title and text. */
    class ArticleResultRow(val articleId: String, val title: String, val summary: String) : ArticleSearchResultRow()
}
