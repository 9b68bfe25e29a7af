// Stands in for the renamed Compose text FontWeight companion constants.
package C5

import androidx.compose.ui.text.font.FontWeight

object B_2 {
    @JvmField val H0: FontWeight = FontWeight.Normal
    @JvmField val I0: FontWeight = FontWeight.Medium
    @JvmField val J0: FontWeight = FontWeight.SemiBold
    @JvmField val K0: FontWeight = FontWeight.Bold
}
