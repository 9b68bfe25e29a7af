// A caption in a tone, in compiled-Compose form.
package captions

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import tones.TextTone

/**
 * Holds the caption renderer as a static method for callers that pass a Composer and change flags
 * themselves.
 */
object Captions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun caption(text: String, tone: TextTone, modifier: Modifier?, composer: Composer, changed: Int) = runComposable(composer) {
        // The tone picks the text colour from the theme: onSurface for Default, onSurfaceVariant
        // for Muted and error for Error; as a value, the when must name every TextTone.
        val color = when (tone) {
            TextTone.Default -> MaterialTheme.colorScheme.onSurface
            TextTone.Muted -> MaterialTheme.colorScheme.onSurfaceVariant
            TextTone.Error -> MaterialTheme.colorScheme.error
        }
        // A null modifier falls back to the plain Modifier, and the text uses the theme's
        // bodySmall style.
        Text(text, modifier ?: Modifier, color = color, style = MaterialTheme.typography.bodySmall)
    }
}
