// Stands in for Compose runtime's node Updater (set, update, reconcile), invalidApplier and providers under a renamed name.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater

object NodeUpdates {
    /** Updater.set. */
    @JvmStatic
    fun <T, V> set(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).set(value, block)

    /** Updater.update: applies [block] only to an existing node whose value changed. */
    @JvmStatic
    fun <T, V> update(value: V, block: T.(V) -> Unit, composer: Composer) = Updater<T>(composer).update(value, block)

    /** Updater.set for an Int value (the compound key hash). */
    @JvmStatic
    fun <T> setHash(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> setCompositeHash(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    /** Updater.reconcile: applies [block] to the node on every pass. */
    @JvmStatic
    fun <T> apply(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    @JvmStatic
    fun <T> runOnInit(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    /** invalidApplier: the node's applier is not the expected one. */
    @JvmStatic
    fun invalidApplier(): Unit = error("Invalid applier")

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun withProvided(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        z4.k_2.a(value, content, composer, changed)
}
