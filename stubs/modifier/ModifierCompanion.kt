// Stands in for the empty Modifier (the Modifier companion) under a renamed name.
package modifier

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
    @JvmField val instance: ModifierCompanion = this
    @JvmField val EMPTY: ModifierCompanion = this
    val INSTANCE: Modifier get() = Modifier
}
