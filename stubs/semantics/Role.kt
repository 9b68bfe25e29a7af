// Stands in for Compose UI's Role under a renamed name: the role from its packed value.
package semantics

import androidx.compose.ui.semantics.Role as UiRole

/** The role whose packed value is [value]: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
fun Role(value: Int): UiRole = when (value) {
    0 -> UiRole.Button
    1 -> UiRole.Checkbox
    2 -> UiRole.Switch
    3 -> UiRole.RadioButton
    4 -> UiRole.Tab
    5 -> UiRole.Image
    6 -> UiRole.DropdownList
    else -> throw IllegalArgumentException("Unknown role $value")
}
