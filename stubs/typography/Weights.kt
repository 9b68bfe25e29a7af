// Stands in for Compose text's FontWeight presets under a renamed name.
package typography

import androidx.compose.ui.text.font.FontWeight

object Weights {
    @JvmField val Emphasis: FontWeight = FontWeight.SemiBold
}
