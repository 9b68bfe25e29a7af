package app.effects

import app.content.ImageWithPrompt
import app.grok.media.Action
import app.grok.media.FeedEntry
import app.lightbox.LightboxMode
import imagegen.ui.ActionEvent
import imagegen.ui.OnMediaActionClicked

/** Forwards an image action as an event; [kind] 0 sends [OnMediaActionClicked], any other sends a feed [ActionEvent]. */
class ImageActionHandler(
    val onAction: (Any) -> Unit,
    val state: FeedEntry,
    val kind: Int,
) : (ImageWithPrompt, Action) -> Unit {
    /**
     * kind 0 attaches no lightbox mode. Any other kind always sends LightboxMode.Feed. Both events
     * carry state.entryId so the receiver knows which entry the image came from.
     */
    override fun invoke(imageWithPrompt: ImageWithPrompt, action: Action) {
        when (kind) {
            0 -> onAction(
                OnMediaActionClicked(imageWithPrompt, action, state.entryId)
            )
            else -> onAction(
                ActionEvent(action, imageWithPrompt, LightboxMode.Feed, state.entryId)
            )
        }
    }
}
