// Stands in for Compose's compiled node update of the composite key hash (remember, then apply to the node).
package helpers

import androidx.compose.runtime.Composer

object NodeUpdates {
    /** Remembers [hash] and applies [value] to the current node through [setter]. */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
