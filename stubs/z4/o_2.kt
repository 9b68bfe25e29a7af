// Stands in for Compose runtime's Composer.Companion under its renamed name (Composer.Empty).
package z4

import androidx.compose.runtime.Composer

object o_2 {
    /** Composer.Empty: the value of a slot where nothing is remembered yet. */
    @JvmField
    val a: Any = Composer.Empty
}
