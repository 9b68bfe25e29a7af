package app.feed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.ImageWithPrompt
import app.effects.ImageActionHandler
import app.grok.media.Action
import app.grok.media.FeedEntry
import app.ui.focushighlight.FeedItem
import composebridge.runComposable
import design.FeedScope
import model.FeedSection
import selection.SelectionState

/**
 * One image of a feed section (a composable lambda over LazyGridItemScope and the index in
 * [items]), drawn as the feed's cell ([FeedItem]): a tap passes the entry to [handler]; a long
 * press focuses the cell, which is kept as the selection through [setter], dims the other cells
 * and autoplays the cell's finished video; the cell's buttons send their media action as an event.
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
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = p2 as Int
        val entry = items[index]
        val composer = p3 as Composer
        if (entry is FeedEntry) {
            val entries = items.filterIsInstance<FeedEntry>()
            val focusedImage = entries.firstOrNull { selection != null && it.id == selection.key }?.image
            val onAction = ImageActionHandler(onEvent, entry, 0)
            FeedItem(
                entry, { handler(it) }, { post, action -> onAction(post as ImageWithPrompt, action as Action) }, focusedImage,
                { image -> setter(image?.let { focused -> entries.firstOrNull { it.image == focused }?.let { SelectionState(it.id) } }) },
                index, AUTOPLAY_GROUP, Modifier, null, composer, 0, 0x100,
            )
        } else {
            runComposable(composer) { Text(entry.toString()) }
        }
        return Unit
    }

    private companion object {
        /** The autoplay group of the image feed's cells. */
        const val AUTOPLAY_GROUP = "imagine_feed"
    }
}
