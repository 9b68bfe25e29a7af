// The tabbed page's header (label over its start and end), its three tab pages, and a media item's focus indicator, in compiled-Compose form.
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import media.MediaItem
import schedule.PageState

object Headers {
    /** [label] over "[start] – [end]". */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun header(label: String, start: String, end: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            Column(modifier ?: Modifier) {
                Text(label, style = MaterialTheme.typography.titleMedium)
                Text("$start – $end", style = MaterialTheme.typography.bodySmall)
            }
        }

    /** A dot beside [item]: filled in the primary color while [focused], outlined color otherwise. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun indicator(item: MediaItem, focused: Boolean, composer: Composer, changed: Int) = runComposable(composer) {
        val color = if (focused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
        Box(Modifier.size(8.dp).background(color, CircleShape))
    }
}

object TabPages {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun firstTab(page: PageState, composer: Composer, changed: Int) = tab(page, 0, composer)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun secondTab(page: PageState, composer: Composer, changed: Int) = tab(page, 1, composer)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun thirdTab(page: PageState, composer: Composer, changed: Int) = tab(page, 2, composer)

    private fun tab(page: PageState, index: Int, composer: Composer) = runComposable(composer) {
        Text(page.tabs.getOrNull(index) ?: "", style = MaterialTheme.typography.bodyMedium)
    }
}
