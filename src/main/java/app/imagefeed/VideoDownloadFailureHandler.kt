/*
 * Fetches the media post container for the given id in lightbox mode. Only when the fetch returns
 * null does it log a NonFatalError naming the id and replace the lightbox state's mediaContainer
 * with Failed holding an IllegalStateException. A non-null container is not stored here, so
 * success leaves the state untouched.
 */
package app.imagefeed

import app.content.MediaPostId
import app.grok.media.MediaPost
import app.grok.media.VideoGenerationState
import logging.LogLevel
import logging.LogRegistry
import com.x.logger.NonFatalError
import Wd.a as Failed

internal class VideoDownloadFailureHandler(
    private val component: LightboxComponent,
    private val mediaId: MediaPostId
) {
  suspend operator fun invoke() {
    val container: MediaPost? =
        component.imageRepository.fetchContainer(container = mediaId, forLightbox = true)
    if (container == null) {
      val message = "Failed to fetch container from network: $mediaId"
      val error = NonFatalError(LogRegistry.format("VideoDownload", message), null, null)
      // Report to every registered logger that accepts errors
      LogRegistry.loggers.values
          .filter { it.minLevel() <= LogLevel.Error }
          .forEach { it.log("VideoDownload", error, message) }
      val stateFlow = component.stateFlow
      var value: VideoGenerationState
      var copy: VideoGenerationState
      var invoke: Boolean
      // Rereads and retries until compareAndSet succeeds, so a concurrent state change is not
      // overwritten by a stale copy.
      do {
        value = stateFlow.value
        copy =
            value.copy(
                mediaContainer = Failed(IllegalStateException("Failed to load media")),
            )
        invoke = stateFlow.compareAndSet(value, copy)
      } while (!invoke)
    }
  }
}
