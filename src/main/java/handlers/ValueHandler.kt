// A value handler selected by kind: kind 25 hands a picked date range to the range screen's view model.
package handlers

import range.RangeViewModel

class ValueHandler(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            25 -> (target as RangeViewModel).onRangeChange(value as Pair<*, *>)
            else -> error("ValueHandler: no kind $kind")
        }
    }
}
