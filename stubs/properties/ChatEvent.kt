// Stands in for Compose UI's SemanticsPropertyReceiver and its ToggleableState key under renamed names.
package properties

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.state.ToggleableState

typealias ChatEvent = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object PropertyKeys {
    /** SemanticsProperties.ToggleableState. */
    @JvmField val toggleState: SemanticsPropertyKey<ToggleableState> = SemanticsProperties.ToggleableState
}
