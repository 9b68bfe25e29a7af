// Stands in for the support SDK's article result row file class (not served): the row's tap.
package io.intercom.android.sdk.m5.helpcenter.ui.components

import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow

object ArticleResultRowComponentKt {
    /** Hands the tapped [row] to [onClick]. */
    @JvmStatic
    fun a(onClick: (ArticleSearchResultRow.ArticleResultRow) -> Unit, row: ArticleSearchResultRow.ArticleResultRow): Any {
        onClick(row)
        return Unit
    }
}
