// Stands in for the empty Modifier (the Modifier companion) under a renamed name.
package modifiers

import androidx.compose.ui.Modifier

object ModifierRoot : Modifier by Modifier {
    @JvmField val EMPTY: ModifierRoot = this
}
