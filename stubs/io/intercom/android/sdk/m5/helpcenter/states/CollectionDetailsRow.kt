// Stands in for the support SDK's help-centre collection rows (the SDK is not served).
package io.intercom.android.sdk.m5.helpcenter.states

sealed class CollectionDetailsRow {
    /** An article of the collection. */
    class ArticleRow(val articleId: String, val title: String) : CollectionDetailsRow()
}
