// Stands in for Compose text's TextAlign built from its raw value, under a renamed name.
package drawing

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value): 3 is Center. */
fun DrawableRenderer(value: Int): TextAlign = J5.k_2(value)
