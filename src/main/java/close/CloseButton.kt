package close

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** The design system's close button, in the compiled form its callers use. */
object CloseButton {
    /**
     * An icon button with the close icon; a tap runs [onClick]. [modifier] and [contentDescription]
     * may be null (bits 0 and 1 of [defaults]): then the plain modifier and "Close".
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(
        modifier: Modifier?, contentDescription: String?, onClick: Function0<*>, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
                Icon(Icons.Filled.Close, contentDescription ?: "Close")
            }
        }
    }
}
