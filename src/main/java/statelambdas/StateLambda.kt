// A callback over a state holder: kind 11 flips a boolean state.
package statelambdas

import androidx.compose.runtime.MutableState

/** Kind 11: flips the boolean value of [state]. */
class StateLambda(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
