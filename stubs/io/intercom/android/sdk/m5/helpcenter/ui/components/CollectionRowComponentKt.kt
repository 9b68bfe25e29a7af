// Stands in for the support SDK's collection row file class (not served): the row's tap.
package io.intercom.android.sdk.m5.helpcenter.ui.components

import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData

object CollectionRowComponentKt {
    /** Hands the tapped [row] to [onClick]. */
    @JvmStatic
    fun a(onClick: (CollectionRowData) -> Unit, row: CollectionRowData): Any {
        onClick(row)
        return Unit
    }
}
