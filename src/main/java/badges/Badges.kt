// A text badge in a tone, and a caption in a tone, in compiled-Compose form.
package badges

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import tones.TextTone

/**
 * Holds badge drawing for callers that pass a Composer and changed flags explicitly; the changed
 * flags are not read.
 */
object Badges {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun badge(text: String, tone: TextTone, composer: Composer, changed: Int) = runComposable(composer) {
        // The background is the tone's text colour at 12% alpha, so the tint always matches the
        // label; for example, an Error badge gets a faint error-coloured fill behind
        // error-coloured text.
        Surface(shape = MaterialTheme.shapes.small, color = toneColor(tone).copy(alpha = 0.12f)) {
            Text(text, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = toneColor(tone),
                style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** The color of a tone's text. */
@Composable
internal fun toneColor(tone: TextTone): Color = when (tone) {
    // This when has no else branch, so every TextTone value needs a branch here or the code does
    // not compile.
    TextTone.Default -> MaterialTheme.colorScheme.onSurface
    TextTone.Muted -> MaterialTheme.colorScheme.onSurfaceVariant
    TextTone.Error -> MaterialTheme.colorScheme.error
}
