package imagine

import app.grok.media.ImageGenSubTabType
import app.grok.media.MainMedia
import app.grok.media.MediaType
import imagegen.ui.FeedEvent
import imagegen.ui.ImageEditBarState
import imagegen.ui.ImageInputBarState
import imagegen.ui.InputBarAction
import imagegen.ui.MediaGenBarState
import imagegen.ui.OnCaldaZaCustomPromptSend
import imagegen.ui.OnImageEditPromptSend
import imagegen.ui.OnMediaGenPromptSend

/** The pieces of the feed's prompt input bar. */
object ImagineUiUtils {
    /**
     * Hands [text], sent from the bar [target], to [onEvent] as the event that bar sends: an edit
     * prompt from the edit bar, a custom video prompt on [mainMedia]'s image from the image bar of
     * a single media (an image prompt without one), and from the generation bar a prompt of the
     * selected tab's media type. No bar sends nothing.
     */
    @JvmStatic
    fun handleMessageInput(target: InputBarAction?, text: String, mainMedia: MainMedia?, onEvent: (FeedEvent) -> Unit) {
        val event: FeedEvent = when (target) {
            is ImageEditBarState -> OnImageEditPromptSend(text)
            is ImageInputBarState ->
                if (mainMedia != null) OnCaldaZaCustomPromptSend(text, mainMedia.imageWithPrompt)
                else OnMediaGenPromptSend(text, false, MediaType.IMAGE)
            is MediaGenBarState -> OnMediaGenPromptSend(
                text,
                false,
                if (target.config.selectedTab == ImageGenSubTabType.VIDEO) MediaType.VIDEO else MediaType.IMAGE,
            )
            null -> return
        }
        onEvent(event)
    }
}
