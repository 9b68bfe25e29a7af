// Stands in for Compose runtime's MutableIntState under a renamed name, with its accessors as functions.
package runtime

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

typealias CounterHolder = MutableIntState

/** intValue. */
fun IntState.intValue(): Int = intValue

/** intValue = value. */
fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}
