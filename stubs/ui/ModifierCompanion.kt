// Stands in for the empty Modifier (the Modifier companion) under a renamed name.
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
    @JvmField val base: ModifierCompanion = this
    val INSTANCE: Modifier get() = Modifier
}
