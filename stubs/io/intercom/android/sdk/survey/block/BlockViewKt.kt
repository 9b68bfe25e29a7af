// Stands in for the messaging SDK's block view state savers (not served): a block's measurement saved as its values.
package io.intercom.android.sdk.survey.block

import measure.Measurement

object BlockViewKt {
    /** Restores a measurement from its saved values. */
    @JvmStatic
    fun d(values: List<*>): Measurement = Measurement(values.toList())

    /** Saves a measurement as its values. */
    @JvmStatic
    fun e(state: Measurement): List<Any?> = state.values
}
