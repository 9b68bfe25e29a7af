// Stands in for Compose UI semantics types and functions under renamed names.
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

typealias SemanticsReceiver = SemanticsPropertyReceiver

object SemanticsKeys {
    /** A Unit-valued flag key: SemanticsProperties.SelectableGroup. */
    @JvmField val unitFlag: SemanticsPropertyKey<Unit> = SemanticsProperties.SelectableGroup
}

/** Marks the node as a heading. */
fun heading(receiver: SemanticsPropertyReceiver) = receiver.heading()

/** Marks the node as disabled. */
fun disabled(receiver: SemanticsPropertyReceiver) = receiver.disabled()

/** Compose's `Modifier.semantics` as a static helper (merged helper class of the semantics package). */
object CacheDataSourceFactory {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
