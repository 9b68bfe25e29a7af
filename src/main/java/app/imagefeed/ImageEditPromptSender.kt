/*
 * Submits an image edit prompt against the screen's current main media. It reads mainMedia from
 * the state flow. If there is none, it logs a NonFatalError and returns; otherwise it passes the
 * edit text and that media's image id to the prompt controller.
 */
package app.imagefeed

import app.grok.media.ImageGenMediaItem
import imagegen.ui.CreationEvent
import imagegen.ui.ImageGenScreenState
import imagegen.ui.OnImageEditPromptSend
import kotlinx.coroutines.CoroutineScope
import logging.LogLevel
import logging.LogRegistry
import com.x.logger.NonFatalError

internal class ImageEditPromptSender(
    private val component: ImagineFeedComponent,
    private val action: CreationEvent
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // The cast throws ClassCastException if the current state is not an ImageGenScreenState.
    val originalMedia: ImageGenMediaItem? =
        (component.stateWrapper.stateFlow.value as ImageGenScreenState).mainMedia
    if (originalMedia == null) {
      val error = NonFatalError(
          LogRegistry.format("DefaultGrokImageFeedComponent",
              "Attempt to send Image edit prompt without original media"),
          null, null)
      // Report to every registered logger that accepts errors
      LogRegistry.loggers.values
          .filter { it.minLevel() <= LogLevel.Error }
          .forEach {
            it.log("DefaultGrokImageFeedComponent", error,
                "Attempt to send Image edit prompt without original media")
          }
      return
    }
    val promptController = component.promptController
    // Throws ClassCastException unless the event is an OnImageEditPromptSend.
    val editPrompt = (action as OnImageEditPromptSend).editPrompt
    val id = originalMedia.imageWithPrompt.image.id
    promptController.submitEdit(editPrompt, id)
  }
}
