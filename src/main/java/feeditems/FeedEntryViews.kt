package feeditems

import actions.ActionDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.grok.media.FeedEntry
import app.ui.focushighlight.FeedItem
import data.FeedCallbacks
import model.FeedSettings

/** The image feed's entries, drawn as the feed's cells. */
object FeedEntryViews {
    /**
     * One [entry] at [index] as the feed's cell ([FeedItem]) in the autoplay group [key]: a tap passes the
     * entry to [onOpen], the cell's media buttons go to [onAction] (image, action), a focus change hands
     * the focused image (or null) on to [callbacks]. [dispatcher] and [settings] are not read by the cell.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun feedEntry(
        entry: FeedEntry,
        onOpen: Function1<*, *>?,
        onAction: Function2<*, *, *>?,
        callbacks: FeedCallbacks?,
        dispatcher: ActionDispatcher?,
        index: Int,
        key: String,
        modifier: Modifier,
        settings: FeedSettings?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val open = onOpen as ((Any?) -> Any?)?
        val act = onAction as ((Any?, Any?) -> Any?)?
        FeedItem(
            entry, { open?.invoke(it) }, { post, action -> act?.invoke(post, action) }, null,
            { image -> callbacks?.invoke(image) },
            index, key, modifier, null, composer, 0, 0x100,
        )
    }
}
