// Stands in for Compose text FontWeight constants under renamed names.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val strong: FontWeight = FontWeight.Bold
}
