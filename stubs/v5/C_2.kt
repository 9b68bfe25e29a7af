// Stands in for Compose UI's semantics receiver under its renamed name.
package v5

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias C_2 = SemanticsPropertyReceiver

/** Renamed `SemanticsPropertyReceiver.set`. */
fun <T> SemanticsPropertyReceiver.h(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
