// Stands in for Compose UI's SemanticsPropertyReceiver and its Boolean `selected` setter under renamed names.
package app.events

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

typealias ChatEvent = SemanticsPropertyReceiver

object ChatUtils {
    /** SemanticsPropertyReceiver.selected = value */
    @JvmStatic
    fun setEnabled(receiver: SemanticsPropertyReceiver, value: Boolean) {
        receiver.selected = value
    }
}
