// Modifiers and a note of the date range screen in compiled-Compose form: a brush background, and a string resource's text as a small centered note.
package app.lambdas

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import composebridge.runComposable

object Decorations {
    @JvmStatic
    fun brushBackground(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** The text of string resource [id] in the small body style, centered when [centered]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resourceNote(id: Int, changed: Int, defaults: Int, modifier: Modifier, composer: Composer, centered: Boolean) =
        runComposable(composer) {
            Text(
                stringResource(id),
                modifier,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                textAlign = if (centered) TextAlign.Center else null,
            )
        }
}
