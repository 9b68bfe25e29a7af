// Stands in for Compose runtime's static composition local (staticCompositionLocalOf) under its renamed name.
package z4

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** staticCompositionLocalOf(defaultFactory). */
fun <T> u1_2(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
