package imagegen.ui

import app.content.ImageWithPrompt
import app.grok.media.Action
import app.grok.media.ItemAnchor

/**
 * Feed event for an action on an image; the video anchor may be null.
 */
internal data class OnMediaActionClicked(
    val imageWithPrompt: ImageWithPrompt,
    val action: Action,
    val video: ItemAnchor?,
) : FeedEvent
