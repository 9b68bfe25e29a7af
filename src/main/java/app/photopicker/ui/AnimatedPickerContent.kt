package app.photopicker.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The picker's content inside its AnimatedVisibility block. Nothing in the tree gives it texts or
 * controls: it lays out an empty box over [modifier] (the plain Modifier when null).
 */
@Composable
fun AnimatedPickerContent(modifier: Modifier?) {
    Box(modifier ?: Modifier)
}
