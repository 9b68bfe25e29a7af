// Stands in for Compose UI's Modifier.semantics(mergeDescendants, properties) under a renamed name.
package semantic

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    /** modifier.semantics(mergeDescendants) { properties(this) }; [properties] is a one-argument function of the receiver. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any): Modifier =
        modifier.semantics(mergeDescendants) { (properties as (SemanticsPropertyReceiver) -> Any?).invoke(this) }
}
