// Stands in for the renamed Compose text TextAlign: built from its raw value, and equality on raw values.
package J5

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value): the preset whose raw value (a value class's hash code is its Int) is value. */
fun k_2(value: Int): TextAlign = TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified

object k_2 {
    /** TextAlign.equals on raw values. */
    @JvmStatic fun a(first: Int, second: Int): Boolean = first == second
}
