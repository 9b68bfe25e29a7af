// Stands in for the renamed Compose text TextIndent companion (its no-indent value).
package J5

import androidx.compose.ui.text.style.TextIndent

object q {
    @JvmField val c: TextIndent = TextIndent.None
}
