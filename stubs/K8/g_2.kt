// Stands in for a merged class of static helpers (Glance Column in compiled form, persistentListOf, ...).
package K8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import composebridge.runComposable
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object g_2 {
    /**
     * Glance Column(modifier, verticalAlignment, horizontalAlignment, content) in compiled form;
     * alignments 0 are top / start, 1 center, 2 bottom / end.
     */
    @JvmStatic
    fun b(
        modifier: GlanceModifier?,
        verticalAlignment: Int,
        horizontalAlignment: Int,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        val body: Function3<ColumnScope, Composer, Int, Any?> = threeArguments(content)
        val vertical = when (verticalAlignment) {
            1 -> Alignment.CenterVertically
            2 -> Alignment.Bottom
            else -> Alignment.Top
        }
        val horizontal = when (horizontalAlignment) {
            1 -> Alignment.CenterHorizontally
            2 -> Alignment.End
            else -> Alignment.Start
        }
        runComposable(composer) {
            Column(modifier ?: GlanceModifier, vertical, horizontal) {
                body.invoke(this, currentComposer, 0)
            }
        }
    }

    /** persistentListOf(elements). */
    @JvmStatic
    fun r(vararg elements: Any?): PersistentList<Any?> = persistentListOf(*elements)

    /** Tracks [event] on [analytics] with [params] (tracking.trackEvent). */
    @JvmStatic
    fun K(analytics: analytics.Analytics, event: analytics.AnalyticsEvent, vararg params: Pair<String, Any?>) =
        tracking.trackEvent(analytics, event, *params)

    /** Whether [feature] is on, as the flag service serves it ([default] where it doesn't list it). */
    @JvmStatic
    fun f(feature: flags.Feature, default: Boolean): Boolean = flagservice.FlagService.flag(feature.name.lowercase(), default)

    /** [list] as an immutable list (kotlinx.collections.immutable's toImmutableList). */
    @JvmStatic
    fun J(list: Iterable<*>): kotlinx.collections.immutable.ImmutableList<Any?> =
        kotlinx.collections.immutable.persistentListOf<Any?>().addAll(list.toList())

    /** An unmodifiable copy of [list] (coil3's toImmutableList). */
    @JvmStatic
    fun G(list: List<*>): List<Any?> = java.util.Collections.unmodifiableList(ArrayList<Any?>(list))

    /** The file of the preferences data store [name] in [context]'s files (preferencesDataStoreFile). */
    @JvmStatic
    fun u(context: android.content.Context, name: String): java.io.File =
        context.preferencesDataStoreFile(name)
}

/**
 * [content] as the three-argument function it is. A plain cast: Kotlin's `as` to a function type
 * checks the arity, and a composable lambda, which also implements the two-argument form, fails it.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> threeArguments(content: Any): T = content as T
