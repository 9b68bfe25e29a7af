/*
 * Renders the picker content with a null argument as the body of an animated-visibility block.
 */
package app.photopicker.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/** Content shown inside an AnimatedVisibility block. */
object AnimatedVisibilityContent {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        AnimatedPickerContent(null)
    }
}
