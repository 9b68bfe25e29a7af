// Stands in for the messaging SDK's code block state saver (not served): a block's measurement saved as its values.
package io.intercom.android.sdk.survey.block

import measure.Measurement

object CodeBlockKt {
    @JvmStatic
    fun a(state: Measurement): List<Any?> = state.values
}
