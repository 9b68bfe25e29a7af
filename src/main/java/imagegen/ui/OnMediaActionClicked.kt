package imagegen.ui

import app.content.ImageWithPrompt
import app.grok.media.Action
import app.grok.media.ItemAnchor

/**
 * Feed event for an action on an image; the video anchor may be null.
 */
internal data class OnMediaActionClicked(
    val imageWithPrompt: ImageWithPrompt,
    /** An [Action], or a [app.grok.media.Share] to a destination picked for the image. */
    val action: Any,
    val video: ItemAnchor?,
) : FeedEvent
