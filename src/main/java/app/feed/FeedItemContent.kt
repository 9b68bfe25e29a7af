package app.feed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.grok.media.FeedEntry
import coil3.compose.AsyncImage
import composebridge.runComposable
import design.FeedScope
import model.FeedSection
import selection.SelectionState

/**
 * One image of a feed section (a composable lambda over LazyGridItemScope and the index in
 * [items]): the image once it arrived, else a spinner. A tap passes the entry to [handler], a long
 * press selects it through [setter]; the selected entry has a border.
 */
class FeedItemContent(
    val items: List<*>,
    val selection: SelectionState?,
    val section: FeedSection,
    val onEvent: (Any?) -> Unit,
    val setter: (Any?) -> Unit,
    val scope: FeedScope,
    val handler: (Any?) -> Unit,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** p1 is the item scope, p2 the index, p3 the composer; p4 (the changed bits) is not read. */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val entry = items[p2 as Int]
        val key = if (entry is FeedEntry) entry.id else entry
        runComposable(p3 as Composer) {
            val selected = selection != null && selection.key == key
            var modifier = Modifier.aspectRatio(1f).padding(1.dp)
            if (selected) modifier = modifier.border(2.dp, MaterialTheme.colorScheme.primary)
            Box(
                modifier.combinedClickable(onLongClick = { setter(SelectionState(key)) }) { handler(entry) },
                contentAlignment = Alignment.Center,
            ) {
                val image = (entry as? FeedEntry)?.takeUnless { it.isPending }?.image
                when {
                    image != null -> AsyncImage(image.url, (entry as FeedEntry).prompt, contentScale = ContentScale.Crop)
                    entry is FeedEntry -> CircularProgressIndicator()
                    else -> Text(entry.toString())
                }
            }
        }
        return Unit
    }
}
