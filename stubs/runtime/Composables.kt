// Stands in for Compose runtime's Composer.Empty sentinel and LaunchedEffect under a renamed name.
package runtime

import androidx.compose.runtime.Composer

object Composables {
    /** Composer.Empty: the value of a slot where nothing is remembered yet. */
    @JvmField
    val EMPTY: Any = Composer.Empty

    @JvmField
    val Empty: Any = Composer.Empty

    @JvmField
    val empty: Any = Composer.Empty

    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun launchEffect(key1: Any?, block: Any, composer: Composer) = z4.O_2.f(key1, block, composer)

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun launchEffect2(key1: Any?, key2: Any?, block: Any, composer: Composer) = z4.O_2.e(key1, key2, block, composer)
}
