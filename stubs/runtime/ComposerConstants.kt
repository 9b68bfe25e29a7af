// Stands in for Compose runtime's Composer.Empty sentinel under a renamed name.
package runtime

import androidx.compose.runtime.Composer

object ComposerConstants {
    /** Composer.Empty: the value of a slot where nothing is remembered yet. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}
