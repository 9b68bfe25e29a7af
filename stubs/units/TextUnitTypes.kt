// Stands in for the TextUnit type table of Compose's unit package (the types a packed TextUnit can hold).
package units

import androidx.compose.ui.unit.TextUnitType

/** The unit types in their packed order: unspecified, sp, em. */
val androidx.compose.ui.unit.TextUnit.Companion.unitTypes: Array<TextUnitType>
    get() = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
