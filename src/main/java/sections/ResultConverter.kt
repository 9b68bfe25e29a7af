package sections

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** The settings section header as compiled-form code calls it. */
object ResultConverter {
    /**
     * The section's [title] over [modifier], in the theme's title style; the other arguments are
     * the header's trailing action and flags, which no caller sets.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sectionHeader(
        title: String, modifier: Modifier?, action: Any?, highlighted: Boolean, onClick: Any?, trailing: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        runComposable(composer) {
            Text(title, modifier ?: Modifier, style = MaterialTheme.typography.titleSmall)
        }
    }
}
