// Stands in for the support SDK's article search result rows (the SDK is not served).
package io.intercom.android.sdk.helpcenter.search

sealed class ArticleSearchResultRow {
    /** A found article. */
    class ArticleResultRow : ArticleSearchResultRow()
}
