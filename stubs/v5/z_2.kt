// Stands in for Compose UI's semantics property setters (SemanticsPropertiesKt) under renamed names.
package v5

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex

/**
 * Sets single semantics properties on a receiver from plain arguments; role codes 0 to 5 pick a
 * Role, and any other code gives DropdownList; a live-region mode of 1 is assertive, and any other
 * mode is polite.
 */
object z_2 {
    /** contentDescription = text. */
    @JvmStatic fun f(text: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }

    /** stateDescription = text. */
    @JvmStatic fun i(text: String, receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = text
    }

    /** role, by its index in Role's constants. */
    @JvmStatic fun k(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }

    /** liveRegion: 0 polite, 1 assertive. */
    @JvmStatic fun h(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    /** heading(). */
    @JvmStatic fun n(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    /** progressBarRangeInfo = info. */
    @JvmStatic fun j(receiver: SemanticsPropertyReceiver, info: androidx.compose.ui.semantics.ProgressBarRangeInfo) {
        receiver.progressBarRangeInfo = info
    }

    /** traversalIndex = index. */
    @JvmStatic fun o(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index
    }
}
