// Stands in for Compose runtime's mutableStateOf under a renamed name.
package compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ComposeHelpers {
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}
