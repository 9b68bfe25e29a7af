// Stands in for Compose UI's Alignment constants (as compiled-form Java reads them) under a renamed name.
package ui.alignment

import ui.AlignmentValue

object Alignment {
    @JvmField val CENTER = AlignmentValue(androidx.compose.ui.Alignment.Center)
    @JvmField val CENTER_VERTICALLY = AlignmentValue(androidx.compose.ui.Alignment.CenterVertically)
    @JvmField val START = AlignmentValue(androidx.compose.ui.Alignment.Start)
    @JvmField val END = AlignmentValue(androidx.compose.ui.Alignment.End)
}
