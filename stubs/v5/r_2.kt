// Stands in for Compose UI's Modifier.semantics as a static helper under a renamed name.
package v5

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object r_2 {
    /** modifier.semantics(mergeDescendants, properties). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
