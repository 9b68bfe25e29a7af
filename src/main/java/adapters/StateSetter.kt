package adapters

import runtime.WritableState

/** Puts the value it gets into [state]; [kind] 23 is the feed's item selection. */
class StateSetter(
    private val state: WritableState,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            23 -> state.value = value
            else -> throw IllegalArgumentException("StateSetter kind $kind")
        }
    }
}
