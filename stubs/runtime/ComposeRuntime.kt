// Stands in for Compose runtime's LaunchedEffect under a renamed name.
package runtime

import androidx.compose.runtime.Composer

object ComposeRuntime {
    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun launchedEffect(key1: Any?, block: Any, composer: Composer) = z4.O_2.f(key1, block, composer)
}
