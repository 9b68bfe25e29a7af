// Stands in for Compose UI's empty Modifier (the Modifier companion) under a renamed name.
package app.modifier

import androidx.compose.ui.Modifier

class EmptyModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}
