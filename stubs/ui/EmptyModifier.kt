// Stands in for the empty Modifier (the Modifier companion) under a renamed name.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier {
    @JvmField val instance: EmptyModifier = this
    val INSTANCE: Modifier get() = Modifier
}
