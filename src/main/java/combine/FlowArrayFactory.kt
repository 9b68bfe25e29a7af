package combine

import kotlinx.coroutines.flow.Flow

/** Makes the array that holds the latest value of each combined flow. */
class FlowArrayFactory(val flows: Array<out Flow<*>>, val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
