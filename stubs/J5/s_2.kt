// Stands in for Compose text's TextMotion under a renamed name (its preset c: Static).
package J5

import androidx.compose.ui.text.style.TextMotion

typealias s_2 = TextMotion

/** TextMotion.Static: what an unspecified text motion resolves to. */
val TextMotion.Companion.c: TextMotion get() = TextMotion.Static
