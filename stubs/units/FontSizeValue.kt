// Stands in for Compose's TextUnit boxing (a packed font size as a TextUnit) under a renamed name.
package units

import androidx.compose.ui.unit.TextUnit
import composeui.textUnitOf

/** The TextUnit of a packed font size value. */
fun FontSizeValue(packed: Long): TextUnit = textUnitOf(packed)
