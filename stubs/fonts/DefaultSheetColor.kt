// Stands in for Compose text's FontWeight companion constants under a renamed holder.
package fonts

import androidx.compose.ui.text.font.FontWeight

object DefaultSheetColor {
    @JvmField val medium: FontWeight = FontWeight.Medium

    /** The heavier weight that a selected entry's body text gets. */
    @JvmField val selectedWeight: FontWeight = FontWeight.SemiBold
}
