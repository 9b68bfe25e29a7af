// Stands in for Compose runtime's IntState under a renamed name, with its renamed accessor.
package runtime

import androidx.compose.runtime.IntState

typealias MutableIntValue = IntState

/** intValue. */
fun IntState.currentInt(): Int = intValue
