// Stands in for Compose UI Composer.materialize(modifier) under a renamed name.
package modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierApplier {
    /** composer.materialize(modifier) */
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /** composer.materialize(modifier) */
    @JvmStatic fun apply(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /** currentComposer.materialize(modifier), as Kotlin callers call it */
    @Composable fun apply(modifier: Modifier): Modifier = currentComposer.materialize(modifier)
}
