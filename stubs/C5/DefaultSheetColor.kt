// Stands in for the renamed Compose text FontWeight companion constants (second holder).
package C5

import androidx.compose.ui.text.font.FontWeight

object DefaultSheetColor {
    @JvmField val H0: FontWeight = FontWeight.Normal
    @JvmField val J0: FontWeight = FontWeight.SemiBold
}
