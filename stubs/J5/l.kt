// Stands in for Compose text's TextDecoration under its renamed name, with its presets under their merged names.
package J5

import androidx.compose.ui.text.style.TextDecoration

typealias l = TextDecoration

/** TextDecoration.None. */
val TextDecoration.Companion.b: TextDecoration get() = TextDecoration.None

/** TextDecoration.Underline. */
val TextDecoration.Companion.c: TextDecoration get() = TextDecoration.Underline
