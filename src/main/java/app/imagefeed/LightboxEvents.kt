package app.imagefeed

import app.content.CustomPromptInput
import app.grok.media.CancelEvent
import app.grok.media.DeleteVideo
import app.grok.media.DisplayMode
import app.grok.media.MediaShareSheetState
import app.grok.media.MenuItem2
import app.grok.media.OnActionOptionClicked
import app.grok.media.PermissionResult
import app.grok.media.ResetPromptEvent
import app.grok.media.RetryEvent
import app.grok.media.SubmitFeedback2
import app.grok.media.VideoNavigationEvent
import app.imagegen.ui.FlagChanged
import app.media.ActionEventWrapper
import app.media.DisplayModeChanged
import app.media.DownloadRequested
import app.media.MediaDeleted
import app.media.MediaDismissed
import app.media.MediaSaved
import app.media.MediaShared
import app.media.PermissionEvent
import app.media.PostIdEvent
import app.media.ShareDestinationChanged
import app.media.model.UnlikeEvent
import feedback.FeedbackSelected
import imagegen.ui.PromptCancelled

/**
 * The events of the lightbox's screen (image/ui/ImageComposables.kt and the controls it draws): the media actions run
 * through [LightboxComponent.openLightbox] (the media action handler, after the action's requirements), the rest
 * change the lightbox's state. Effects that the screen hands on and that the lightbox doesn't show are dropped.
 */
internal class LightboxEvents(private val component: LightboxComponent) {

    operator fun invoke(event: Any?) {
        when (event) {
            // Share opens the share dialog for the shown media.
            MediaShared -> component.updateState {
                val url = selectedMedia?.let { media -> if (media.type == DisplayMode.VIDEO) media.video?.url else media.image?.image?.url }
                copy(mediaShareState = mediaShareState.copy(sheetState = MediaShareSheetState.Visible(url.orEmpty())))
            }
            is ShareDestinationChanged -> component.updateState { copy(mediaShareState = mediaShareState.copy(shareDestination = event.destination)) }
            is PermissionEvent -> when (val answer = event.result) {
                // The share dialog completed, with the share that it chose or none.
                is ActionEventWrapper -> {
                    component.updateState { copy(mediaShareState = mediaShareState.copy(sheetState = MediaShareSheetState.Hidden)) }
                    (answer.action as? VideoNavigationEvent)?.let { component.openLightbox(it) }
                }
                // A refused answer closes the report sheet that asked.
                is PermissionResult -> if (!answer.granted) component.setLoadError(true, null)
            }
            MediaSaved -> component.openLightbox(RetryEvent)
            MediaDeleted -> component.state.selectedVideoPost?.let { component.openLightbox(DeleteVideo(it.postId)) }
            MediaDismissed -> component.sheetController.dismiss()
            is FlagChanged -> component.openLightbox(if (event.enabled) CancelEvent else UnlikeEvent)
            is DownloadRequested -> {
                val mode = event.request.input
                // The custom mode asks for its prompt first: the bar shows the custom video prompt.
                val asksPrompt = mode is CustomPromptInput && mode.prompt == null
                component.updateState { copy(isInTemporaryVideoPromptMode = asksPrompt) }
                if (!asksPrompt) component.openLightbox(event.request)
            }
            PromptCancelled -> component.updateState { copy(isInTemporaryVideoPromptMode = false) }
            is DisplayModeChanged -> component.updateState { copy(displayModeState = displayModeState?.copy(displayMode = event.displayMode)) }
            is PostIdEvent -> component.updateState { copy(selectedVideoPostId = event.postId) }
            is OnActionOptionClicked -> if (event.option == MenuItem2.MenuSubmenu) component.openLightbox(ResetPromptEvent)
            // The report sheet's words: the sheet closes and the words go to the server as the post's feedback.
            is FeedbackSelected -> {
                component.setLoadError(true, null)
                component.openLightbox(SubmitFeedback2(event.target))
            }
            else -> Unit
        }
    }
}
