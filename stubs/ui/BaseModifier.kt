// Stands in for the empty Modifier (the Modifier companion) under a renamed name.
package ui

import androidx.compose.ui.Modifier

object BaseModifier : Modifier by Modifier {
    @JvmField val shared: BaseModifier = this
}
