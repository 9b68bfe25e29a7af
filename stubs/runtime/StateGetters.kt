// Stands in for the getter call form (getValue()) of Compose runtime's State, as renamed callers use it.
package runtime

import androidx.compose.runtime.State

/** value. */
fun <T> State<T>.getValue(): T = value
