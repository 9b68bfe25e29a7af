// Stands in for Compose UI's standard alignment constant under a renamed name.
package alignment

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val standard: Alignment = Alignment.Center
}
