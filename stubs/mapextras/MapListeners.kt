// Stands in for maps-compose's MapClickListenerUpdater (not served) under a renamed name: the stand-in map sends no clicks, so nothing is registered.
package mapextras

import androidx.compose.runtime.Composer

object MapListeners {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun register(composer: Composer, changed: Int) = Unit
}
