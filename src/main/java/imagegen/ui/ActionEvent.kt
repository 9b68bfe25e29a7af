package imagegen.ui

import app.content.ImageWithPrompt
import app.grok.media.Action
import app.grok.media.ItemAnchor
import app.lightbox.LightboxMode

/** An action on an image of the feed, with the mode it was raised in and the entry's video. */
data class ActionEvent(
    /** An [Action], or a [app.grok.media.Share] to a destination picked for the image. */
    val action: Any,
    val imageWithPrompt: ImageWithPrompt,
    val mode: LightboxMode,
    val video: ItemAnchor?,
) : FeedEvent {
    /** The bare event, sent on its own when an action starts loading. */
    companion object : FeedEvent
}
