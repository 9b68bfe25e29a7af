// Stands in for Compose runtime's MutableIntState under a renamed name, with its renamed accessors.
package runtime

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

typealias IntValueState = MutableIntState

/** intValue. */
fun IntState.readInt(): Int = intValue

/** intValue = value. */
fun MutableIntState.writeInt(value: Int) {
    intValue = value
}
