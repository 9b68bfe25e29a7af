package holders

import androidx.compose.runtime.MutableState

/** Carries a state that a callback writes its result into. */
interface StateCarrier {
    val state: MutableState<Any?>
}
