// Stands in for lifecycle-runtime-compose's collector that writes each collected value into the produced state.
package app.lifecycle.flows

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class a(private val state: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
