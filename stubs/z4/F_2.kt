// Stands in for Compose runtime's dynamic composition local (compositionLocalOf) under its renamed name.
package z4

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf

/** compositionLocalOf(policy, defaultFactory). */
fun <T> F_2(defaultFactory: () -> T, policy: SnapshotMutationPolicy<T>): ProvidableCompositionLocal<T> =
    compositionLocalOf(policy, defaultFactory)

/** provides. */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
