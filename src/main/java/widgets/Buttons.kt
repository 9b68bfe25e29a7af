package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import buttons.PrimaryButtonStyle
import composebridge.runComposable

/** The app's text buttons for code in compiled-Compose form. */
object Buttons {
    /**
     * A filled button labelled [text] in [style]; [leading] and [trailing] (composable slots) sit
     * either side of the label, a [loading] button shows a spinner and takes no clicks. Bits of
     * [defaults] mark the arguments left at their defaults.
     */
    @JvmStatic
    fun button(
        modifier: Modifier?, text: String, leading: Any?, style: PrimaryButtonStyle, trailing: Any?,
        badge: Any?, shape: Shape?, contentPadding: PaddingValues?, loading: Boolean, interactionSource: Any?,
        onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = runComposable(composer) {
        val busy = if ((defaults and 256) != 0) false else loading
        Button(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = !busy,
            shape = shape ?: ButtonDefaults.shape,
            colors = ButtonDefaults.buttonColors(containerColor = style.container, contentColor = style.content),
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                @Suppress("UNCHECKED_CAST")
                (leading as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0)
                if (busy) {
                    CircularProgressIndicator(Modifier.size(16.dp).padding(end = 8.dp), strokeWidth = 2.dp)
                }
                Text(text)
                @Suppress("UNCHECKED_CAST")
                (trailing as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0)
            }
        }
    }
}
