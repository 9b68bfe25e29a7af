// Stands in for Compose UI's Role constructor under its renamed name: the role from its packed value.
package v5

import androidx.compose.ui.semantics.Role

/** Role(value): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
fun j(value: Int): Role = semantics.Role(value)
