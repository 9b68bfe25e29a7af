// Stands in for compiled Compose's key-hash node update (remember the hash, then Updater.set) under a renamed name.
package util

import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        helpers.NodeUpdates.applyKeyHash(hash, composer, value, setter)
}
