// Stands in for Compose text's TextAlign constructor (internal) under a renamed name.
package textstyle

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value), read as alignment.TextAlignValue reads it (3 is center). */
fun TextAlignment(value: Int): TextAlign = alignment.TextAlignValue(value)
