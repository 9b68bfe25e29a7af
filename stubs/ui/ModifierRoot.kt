// Stands in for the empty Modifier (the Modifier companion) under a renamed name.
package ui

import androidx.compose.ui.Modifier

object ModifierRoot : Modifier by Modifier {
    val INSTANCE: Modifier get() = Modifier
}
