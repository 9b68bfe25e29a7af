// Stands in for a kotlinx.coroutines.flow helper under the name app.flow.FlowKt: a StateFlow that holds one value.
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object FlowKt {
    @JvmStatic
    fun <T> stateOf(value: T): StateFlow<T> = MutableStateFlow(value).asStateFlow()
}
