// A call bound to its two values, selected by kind: kind 23 is a date dialog's confirm, which hands the picked date (epoch milliseconds, or null) to the result callback.
package common

import androidx.compose.material3.DatePickerState

class BoundCall(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            23 -> (first as (Any?) -> Any?).invoke((second as DatePickerState).selectedDateMillis)
            else -> error("BoundCall: no kind $kind")
        }
    }
}
