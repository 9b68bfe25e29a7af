/*
 * Collects the streamed results of one image edit request and turns each successful chunk into
 * analytics and a state update on the owning repository. A BooleanRef shared with the caller makes
 * sure the first-chunk event is sent once per request. Each chunk that has a response first
 * records the conversation context under the original URL. It then dispatches on the response's
 * concrete type to an AttachmentStateUpdater with the matching kind code. Failures are logged at
 * debug level and reported as a generic failure event.
 */
package app.imageedit

import analytics.AnalyticsEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.LogLevel
import logging.LogRegistry
import media.ResponseId
import app.api.ApiResult
import app.api.ApiSuccess
import tracking.trackEvent

internal class EditChunkCollector(
  private val sentFirstChunk: Ref.BooleanRef,
  private val owner: ImageEditRepository,
  private val originalImageUrl: String,
  private val editPrompt: String,
  private val initialResponseId: ResponseId,
) : FlowCollector<ApiResult> {
  override suspend fun emit(value: ApiResult) {
    val analytics = owner.analytics
    if (value is ApiSuccess<*>) {
      val data = value.value as ImageEditResponse
      // The flag is owned outside this collector, so it stays set across every emit of the same
      // collection.
      if (!sentFirstChunk.element) {
        trackEvent(
          analytics,
          AnalyticsEvent.IMAGE_EDIT_RESPONSE_FIRST_CHUNK,
          kotlin.Pair("original_image_url", originalImageUrl),
          kotlin.Pair("edit_prompt", editPrompt),
        )
        sentFirstChunk.element = true
      }
      val response = data.response
      if (response != null) {
        // This overwrites any earlier context for the same URL, so the entry always holds the
        // latest conversation id and response id seen.
        owner.editState.map[originalImageUrl] =
          ImageEditConversationContext(data.conversationId, response.responseId)
        // The kind codes 0, 1 and 2 must stay aligned with the branches in AttachmentStateUpdater.
        // A response of any other type gets only the context update.
        when (response) {
          is AttachmentInfo ->
            owner.updateImageEditState(originalImageUrl, AttachmentStateUpdater(initialResponseId, response, 0))
          is DimensionsInfo ->
            owner.updateImageEditState(originalImageUrl, AttachmentStateUpdater(initialResponseId, response, 1))
          is ProgressUpdate -> {
            owner.updateImageEditState(originalImageUrl, AttachmentStateUpdater(initialResponseId, response, 2))
            // A progress of 100 means the edited image is complete.
            if (response.progress == 100) {
              trackEvent(
                analytics,
                AnalyticsEvent.IMAGE_EDIT_RENDERED,
                kotlin.Pair("image_id", response.imageId),
                kotlin.Pair("original_image_url", originalImageUrl),
                kotlin.Pair("image_url", response.imageUrl),
                kotlin.Pair("edit_prompt", editPrompt),
              )
            }
          }
        }
      }
    }
    // The error check is separate from the success branch, so it runs for every emitted value.
    val error = value.errorOrNull()
    if (error != null) {
      // Only loggers whose minimum level is at or below Debug receive the message, and the error
      // object is passed to each of them.
      val loggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
      val message = "Image edit failed for $originalImageUrl, edit prompt: $editPrompt"
      for (logger in loggers) {
        logger.debug("ImageEditRepositoryImpl", message, error)
      }
      trackEvent(
        analytics,
        AnalyticsEvent.IMAGE_EDIT_FAILURE,
        kotlin.Pair("original_image_url", originalImageUrl),
        kotlin.Pair("edit_prompt", editPrompt),
        kotlin.Pair("error", "edit failed"),
      )
    }
  }
}
