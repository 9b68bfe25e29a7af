// Stands in for the support SDK's collection article row file class (not served): the row's tap.
package io.intercom.android.sdk.m5.helpcenter.ui.components

import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow

object ArticleRowComponentKt {
    /** Hands the tapped [row] to [onClick]. */
    @JvmStatic
    fun a(onClick: (CollectionDetailsRow.ArticleRow) -> Unit, row: CollectionDetailsRow.ArticleRow): Any {
        onClick(row)
        return Unit
    }
}
