package placeholder

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable
import input.InputTheme

/**
 * A composable lambda in compiled form that draws a field's label: [text] in [theme]'s label
 * style. [kind] names the wrapping call site.
 */
class PlaceholderContent(val kind: Int, private val text: String, private val theme: InputTheme?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            runComposable(composer) {
                if (theme != null) Text(text, style = theme.labelStyle) else Text(text)
            }
        }
    }
}
