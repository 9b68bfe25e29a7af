// Stands in for the empty Modifier (the Modifier companion) under a renamed name.
package layout

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier {
    val INSTANCE: Modifier get() = Modifier
}
