// Stands in for Compose UI Composer.materialize(modifier) under a renamed name.
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierMaterializer {
    /** composer.materialize(modifier) */
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /** composer.materialize(modifier) */
    @JvmStatic fun apply(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
