// Stands in for the renamed Compose text TextRange class as a static holder: compiled code reads its companion before unpacking a range.
package y5

import androidx.compose.ui.text.TextRange

object Y {
    /** TextRange's companion. */
    @JvmField
    val c: TextRange.Companion = TextRange.Companion
}
