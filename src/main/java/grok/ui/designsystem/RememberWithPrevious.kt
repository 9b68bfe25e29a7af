package grok.ui.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** A value and the value it replaced (null before the first change). */
data class ValueWithPrevious<T>(val current: T, val previous: T?)

/** Remembers [value] together with the value it had before its last change. */
@Composable
fun <T> rememberWithPrevious(value: T): State<ValueWithPrevious<T>> {
    val state: MutableState<ValueWithPrevious<T>> = remember { mutableStateOf(ValueWithPrevious(value, null)) }
    if (state.value.current != value) {
        state.value = ValueWithPrevious(value, state.value.current)
    }
    return state
}
