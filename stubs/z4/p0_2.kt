// Stands in for Compose runtime's IntState under its renamed name.
package z4

import androidx.compose.runtime.IntState

typealias p0_2 = IntState

/** intValue. */
fun IntState.f(): Int = intValue
