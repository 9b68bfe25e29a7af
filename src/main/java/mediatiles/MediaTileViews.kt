package mediatiles

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.grok.media.GrokMediaContainer
import coil3.compose.AsyncImage
import composebridge.runComposable
import model.FeedSettings

/** The media grid's tiles. */
object MediaTileViews {
    /**
     * One media [state] as a square tile of its thumbnail: a tap calls [onSelect], a long press hands the
     * container on to [onDispatch]; a [selected] tile is outlined, a [dimmed] one drawn faint. When the
     * tile first shows (for its [key] and [index]) it calls [onEffect]. [settings] and [compact] are not read.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun mediaTile(
        state: GrokMediaContainer,
        dimmed: Boolean,
        selected: Boolean,
        index: Int,
        key: String,
        onSelect: Function0<*>?,
        onDispatch: Function1<*, *>?,
        modifier: Modifier,
        settings: FeedSettings?,
        onEffect: Function1<*, *>?,
        compact: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val dispatch = onDispatch as ((Any?) -> Any?)?
        val effect = onEffect as ((Any?) -> Any?)?
        runComposable(composer) {
            LaunchedEffect(key, index) { effect?.invoke(state) }
            val cell = modifier.fillMaxWidth().aspectRatio(1f).alpha(if (dimmed) 0.4f else 1f)
            Box(
                (if (selected) cell.border(2.dp, MaterialTheme.colorScheme.primary) else cell)
                    .combinedClickable(onClick = { onSelect?.invoke() }, onLongClick = { dispatch?.invoke(state) })
            ) {
                AsyncImage(
                    model = state.thumbnailUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
