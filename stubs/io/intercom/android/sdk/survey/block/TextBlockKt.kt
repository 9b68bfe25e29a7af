// Stands in for the messaging SDK's text block state savers (not served): a block's measurement saved as its values.
package io.intercom.android.sdk.survey.block

import measure.Measurement

object TextBlockKt {
    @JvmStatic
    fun b(state: Measurement): List<Any?> = state.values

    @JvmStatic
    fun n(values: List<*>): Measurement = Measurement(values.toList())
}
