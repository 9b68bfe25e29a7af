// Stands in for Compose UI's semantics property setters (role, click action, traversal index, content description) under renamed names.
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex

typealias SemanticsScope = SemanticsPropertyReceiver

object SemanticsActions {
    /** receiver.role = the Role of compiled value [role] (0 Button ... 6 DropdownList, 7 ValuePicker, 8 Carousel). */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            8 -> Role.Carousel
            else -> throw IllegalArgumentException("Unknown role $role")
        }
    }

    /** receiver.onClick(action): the click runs [action]; it counts as handled unless the action returns false. */
    @JvmStatic
    fun onClick(receiver: SemanticsPropertyReceiver, action: Function0<*>) {
        receiver.onClick(label = null) { action.invoke() as? Boolean ?: true }
    }

    /** receiver.traversalIndex = [index]. */
    @JvmStatic
    fun setWeight(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index
    }

    /** receiver.contentDescription = [description]. */
    @JvmStatic
    fun describe(description: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
