// Stands in for lifecycle-runtime-compose's collector (run on a separate context) that writes each value into the produced state.
package Od

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class c_2(private val state: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
