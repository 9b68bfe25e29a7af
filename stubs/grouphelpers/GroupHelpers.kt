// Stands in for Compose's compiled group helpers (two replace groups then the remembered slot; the key-hash node update) under a renamed merged name.
package grouphelpers

import androidx.compose.runtime.Composer

object GroupHelpers {
    /** startReplaceGroup(outer); startReplaceGroup(inner); rememberedValue(): the caller ends both groups. */
    @JvmStatic
    fun startAndRemembered(composer: Composer, outer: Int, inner: Int): Any? =
        composing.ComposerCalls.startAndRemember(composer, outer, inner)

    /** Remembers [hash] and applies [value] to the current node through [setter]. */
    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        helpers.NodeUpdates.applyKeyHash(hash, composer, value, setter)
}
