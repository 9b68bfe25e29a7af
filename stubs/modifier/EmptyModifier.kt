// Stands in for the empty Modifier (the Modifier companion) under a renamed name.
package modifier

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier {
    @JvmField val Instance: EmptyModifier = this
    val INSTANCE: Modifier get() = Modifier
}
