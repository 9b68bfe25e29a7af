package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.grok.media.PlaceholderItem
import composebridge.runComposable

/** The media grid's placeholders. */
object PlaceholderItemViews {
    /** A [state] that has no media yet, as an empty square cell in the surface's variant colour. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun placeholderItem(state: PlaceholderItem, modifier: Modifier, composer: Composer, changed: Int) {
        runComposable(composer) {
            Box(modifier.fillMaxWidth().aspectRatio(1f).background(MaterialTheme.colorScheme.surfaceVariant))
        }
    }
}
