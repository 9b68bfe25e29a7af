// Stands in for Compose UI's Alignment constants under a renamed name.
package modifiers

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment.Center. */
    @JvmField val center: Alignment = Alignment.Center
}
