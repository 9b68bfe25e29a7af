package list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cache.CacheEntry
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import composebridge.runComposable
import runtime.block
import ui.compose.lazy.SurveyBlockLambda

/** A list of images in the compiled form that its restart block (SurveyBlockLambda state 1) calls again. */
object ListRenderer {

    /**
     * [items] (each an image's model: a url, a uri, ...) one under the other over [modifier],
     * [spacing] dp apart, each fading in over [fade]'s duration.
     */
    @JvmStatic
    fun render(state: ListState?, items: List<*>, fade: CacheEntry?, spacing: Float, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1734461046)
        runComposable(composer) {
            val context = LocalContext.current
            LazyColumn(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
                items(items) { item ->
                    AsyncImage(
                        ImageRequest.Builder(context).data(item).crossfade(fade?.durationMillis ?: 0).build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
        composer.endRestartGroup()?.block = SurveyBlockLambda(state, items, fade, spacing, modifier, changed)
    }
}
