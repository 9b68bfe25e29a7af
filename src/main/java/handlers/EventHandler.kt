package handlers

import app.grok.media.FeedEntry
import imagegen.ui.OnFeedItemClicked

/** Hands the value it gets on to [onEvent]; [kind] 4 is a tap on a feed image, passed on as [OnFeedItemClicked]. */
class EventHandler(
    private val onEvent: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> onEvent(if (value is FeedEntry) OnFeedItemClicked(value) else value)
            else -> throw IllegalArgumentException("EventHandler kind $kind")
        }
    }
}
