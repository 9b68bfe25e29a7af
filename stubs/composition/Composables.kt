// Stands in for Compose runtime's Composer.Empty sentinel under a renamed name.
package composition

import androidx.compose.runtime.Composer

object Composables {
    /** Composer.Empty: the value of a slot where nothing is remembered yet. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}
