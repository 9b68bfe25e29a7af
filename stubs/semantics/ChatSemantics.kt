// Stands in for Compose UI's SemanticsPropertyReceiver, its Unit-valued key and setters under renamed names.
package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role

typealias ChatEvent = SemanticsPropertyReceiver

object ChatUtils {
    /** Marks the node as a heading. */
    @JvmStatic
    fun applyDefaults(receiver: SemanticsPropertyReceiver) = receiver.heading()

    /** Sets the node's role from its packed value (0 Button, see [Role]). */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = Role(role)
    }
}

object PropertyKeys {
    /** A Unit-valued marker key: SemanticsProperties.SelectableGroup. */
    @JvmField
    val markerKey: SemanticsPropertyKey<Unit> = SemanticsProperties.SelectableGroup
}
