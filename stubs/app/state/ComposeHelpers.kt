// Stands in for Compose runtime's derivedStateOf and mutableStateOf under renamed names.
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

object ComposeHelpers {
    @JvmStatic
    fun derivedFloatState(calculation: () -> Float): State<Float> = derivedStateOf(calculation)

    @JvmStatic
    fun <T> stateEntry(value: T): MutableState<T> = mutableStateOf(value)
}
