package collectors

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector shared by several flows; [kind] selects what it does with each value:
 * 0 passes each value through [transform] (a function of the value) downstream, 1 passes on only
 * values that differ from the one before, 4 writes each value into a [MutableState].
 */
class StateCollector(
    private val downstream: Any?,
    private val transform: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    /** A collector that writes each value into [target] ([kind] 4). */
    constructor(target: MutableState<Any?>, kind: Int) : this(target, null, kind)

    private var hasLast = false
    private var last: Any? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val mapped = if (transform is Function1<*, *>) (transform as Function1<Any?, Any?>).invoke(value) else value
                (downstream as FlowCollector<Any?>).emit(mapped)
            }
            1 -> {
                if (!hasLast || last != value) {
                    hasLast = true
                    last = value
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            else -> (downstream as MutableState<Any?>).value = value
        }
    }
}
