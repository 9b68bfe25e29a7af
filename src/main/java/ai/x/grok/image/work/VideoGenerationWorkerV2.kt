/*
 * Runs one video generation as a WorkManager job. doWork reads a UUID from the input data, looks
 * up the stored generation input under that UUID, emits a zero-progress session state and then
 * calls generateVideo. generateVideo collects the repository's response flow, emitting a
 * SessionState to the input store's progressUpdates on each conversation or progress event while
 * keeping any full result and the latest failure. doWork then removes the stored input, sends an
 * analytics event for the outcome and returns the serialized result under OUTPUT_RESULT for both
 * success and failure. The input must be stored under the UUID before the request is enqueued, or
 * the work fails at once.
 */
package ai.x.grok.image.work

import analytics.AnalyticsEvent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import api.ApiFailure
import api.ApiSuccess
import api.throwable
import json.encodeToString
import app.media.ConversationCreatedResponse
import app.media.IgnoredProgress
import app.media.ModerationProgress
import app.media.VideoGenerationFullProgress
import app.media.VideoGenerationProgress
import cache.MediaCache
import com.google.android.gms.internal.play_billing.s0_2
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import com.x.logger.NonFatalError
import di.WorkerComponent
import generation.ModerationError
import generation.RateLimitError
import generation.ServerError
import generation.UnknownError
import app.grok.media.VideoGenerationInputV2
import json.FieldNamingContext
import logging.LogLevel
import logging.LogRegistry
import app.caldaza.work.CaldaZaRepository
import app.caldaza.work.sendVideoRequest
import tracking.trackEvent
import caldaza.AnalyticsTracker
import caldaza.InputStore
import caldaza.SessionState
import caldaza.CaldaZaFailure
import caldaza.CaldaZaResult
import caldaza.CaldaZaSuccess
import caldaza.WorkerEntryPoint

/**
 * Worker that generates a video through [CaldaZaRepository].
 *
 * Reads the [VideoGenerationInputV2] from [InputStore] using the UUID
 * in the WorkRequest's input data, collects the generation flow, and returns
 * the serialized [CaldaZaResult] as output data.
 */
class VideoGenerationWorkerV2(
  context: Context,
  workerParams: WorkerParameters,
  entryPoint: WorkerEntryPoint,
) : CoroutineWorker(context, workerParams) {

  /**
   * All four dependencies come from casting the entry point to WorkerComponent while the worker is
   * constructed, so any other entry point type makes construction throw a ClassCastException.
   */
  val videoRepository: CaldaZaRepository =
    (entryPoint as WorkerComponent).videoRepositoryProvider.get() as CaldaZaRepository
  val promptCache: MediaCache =
    (entryPoint as WorkerComponent).mediaCacheProvider.get() as MediaCache
  val inputStore: InputStore =
    (entryPoint as WorkerComponent).appComponent.inputStoreProvider.get() as InputStore
  val analyticsTracker: AnalyticsTracker =
    (entryPoint as WorkerComponent).appComponent.analyticsTrackerProvider.get() as AnalyticsTracker

  /**
   * Collects the whole flow before returning. If a full result arrived, it is returned even when a
   * failure was also recorded. Otherwise this returns a CaldaZaFailure with a reason string.
   */
  suspend fun generateVideo(uuid: String, input: VideoGenerationInputV2): CaldaZaResult {
    // These locals carry the latest known values between flow events, so each emitted SessionState
    // holds everything seen so far. For example, progress 0.4 arriving after a conversation event
    // is emitted together with that conversation id.
    var conversationId: String? = null
    var progress = 0f
    var mode: String? = null
    // set once the full video result arrives
    var result: CaldaZaSuccess? = null
    var failure: Throwable? = null

    videoRepository.sendVideoRequest(input)
      .collect { status ->
      when (status) {
        is ApiSuccess -> {
          when (val value = status.value) {
            is ConversationCreatedResponse -> {
              conversationId = value.conversationId
              inputStore.progressUpdates.emit(
                SessionState(input.containerId, uuid, progress, mode, conversationId))
            }

            is VideoGenerationProgress -> {
              // The mode slot of SessionState is filled from the progress event's videoId.
              mode = value.videoId
              progress = value.progress
              inputStore.progressUpdates.emit(
                SessionState(input.containerId, uuid, progress, mode, conversationId))
            }

            is VideoGenerationFullProgress -> {
              // The result is stored rather than returned, so collection continues until the flow
              // ends, and a later full result replaces an earlier one.
              result = CaldaZaSuccess(
                parentPostId = input.containerId,
                uuid = uuid,
                videoId = value.videoId,
                videoUrl = s0_2.D(value.videoUrl),
                audioUrls = value.audioUrls.map { s0_2.D(it) },
                thumbnailImageUrl = value.thumbnailImageUrl,
                prompt = input.customPrompt,
                mode = value.mode,
                length = input.videoLength,
                aspectRatio = input.aspectRatio,
              )
              // putIfAbsent keeps the first mode recorded for a given converted URL, so a repeated
              // result for the same URL does not overwrite it.
              promptCache.promptCache.putIfAbsent(s0_2.D(value.videoUrl), value.mode)
            }

            // Moderation is recorded as a marker exception so that the final mapping below can
            // classify it as "moderation".
            ModerationProgress -> {
              failure = CaldaZaModerationException()
            }

            IgnoredProgress -> {}
          }
        }

        is ApiFailure -> {
          LogRegistry.loggers.values
            .filter { it.level <= LogLevel.Debug }
            .forEach {
              it.debug(TAG, "Video generation failed for parentPostId=${input.containerId}", status.throwable)
            }
          // Each failure replaces the previous one, so only the last failure seen decides the
          // reason string.
          failure = status.throwable
        }
      }
    }

    // Copying the captured var into a val lets the is-checks below smart-cast, which is not
    // allowed on a var that is modified inside the lambda.
    val error = failure
    // The reason string is mapped to a UI error in doWork
    return result ?: CaldaZaFailure(
      input.containerId,
      uuid,
      error?.message ?: "Unknown error",
      when {
        error is CaldaZaModerationException -> "moderation"
        // Only a gRPC RESOURCE_EXHAUSTED status becomes "rate_limit". Other gRPC codes and other
        // exceptions fall through to "other", and a null message is replaced by "Unknown error".
        error is GrpcException && error.grpcStatus.code == GrpcStatus.RESOURCE_EXHAUSTED.code -> "rate_limit"
        else -> "other"
      },
    )
  }

  override suspend fun doWork(): Result {
    // A missing UUID or missing stored input ends the work with Result.failure() and no output
    // data, so observers find no OUTPUT_RESULT in those cases.
    val uuid = inputData.getString(INPUT_UUID_KEY)
    if (uuid == null) {
      val error = NonFatalError(LogRegistry.formatMessage(TAG, "Missing UUID in input data"), null, null)
      LogRegistry.loggers.values
        .filter { it.level <= LogLevel.Error }
        .forEach { it.error(TAG, error, "Missing UUID in input data") }
      return Result.failure()
    }

    val input = inputStore.inputs[uuid]
    if (input == null) {
      val message = "No input found in cache for uuid=$uuid"
      val error = NonFatalError(LogRegistry.formatMessage(TAG, message), null, null)
      LogRegistry.loggers.values
        .filter { it.level <= LogLevel.Error }
        .forEach { it.error(TAG, error, message) }
      return Result.failure()
    }

    LogRegistry.loggers.values
      .filter { it.level <= LogLevel.Debug }
      .forEach {
        it.debug(
          "VideoGenerationLoggingHelper",
          "Starting video generation for parentPostId=${input.containerId}, " +
            "uuid=$uuid, input=$input, prompt=${input.customPrompt}",
          null)
      }

    // Any modeName other than exactly "text" is tracked as "i2v".
    val type = if (input.modeName == "text") "t2v" else "i2v"
    trackEvent(analyticsTracker.analytics, AnalyticsEvent.IMAGINE_VIDEO_GEN_START,
      "prompt" to input.customPrompt,
      "mode" to input.modeName,
      "type" to type,
      "length" to input.videoLength.toString(),
      "parent_post_id" to input.containerId.value,
      "source" to input.source?.source)
    // Emitting zero progress before the request lets observers show the session before the first
    // server event arrives.
    inputStore.progressUpdates.emit(SessionState(input.containerId, uuid, 0f, null, null))

    val result = generateVideo(uuid, input)

    // Clean up the input cache entry now that we're done with it
    inputStore.inputs.remove(uuid)
    LogRegistry.loggers.values
      .filter { it.level <= LogLevel.Debug }
      .forEach { it.debug("VideoGenerationWorkCacheV2", "Removed input for work uuid=$uuid", null) }

    return when (result) {
      is CaldaZaSuccess -> {
        trackEvent(analyticsTracker.analytics, AnalyticsEvent.IMAGE_FEED_VIDEO_GENERATED,
          "video_url" to result.videoUrl,
          "is_user_uploaded" to s0_2.K(result.videoUrl).toString(),
          "mode" to result.mode,
          "type" to if (input.modeName == "text") "t2v" else "i2v",
          "parent_post_id" to input.containerId.value)
        // Success and failure both carry the serialized CaldaZaResult under OUTPUT_RESULT.
        Result.success(
          workDataOf(
            OUTPUT_RESULT to FieldNamingContext.encodeToString(result, CaldaZaResult.serializer()),
          )
        )
      }

      is CaldaZaFailure -> {
        // The reason strings produced by generateVideo are turned back into UI error objects here,
        // and any unrecognized reason becomes UnknownError.
        val uiError = when (result.reason) {
          "moderation" -> ModerationError
          "rate_limit" -> RateLimitError(null)
          else -> UnknownError
        }
        when (uiError) {
          is ModerationError -> {
            trackEvent(analyticsTracker.analytics, AnalyticsEvent.IMAGE_FEED_VIDEO_GEN_MODERATED,
              "error" to uiError::class.simpleName,
              "type" to if (input.modeName == "text") "t2v" else "i2v",
              "parent_post_id" to input.containerId.value)
          }
          is RateLimitError, is ServerError, is UnknownError -> {
            trackEvent(analyticsTracker.analytics, AnalyticsEvent.IMAGE_FEED_VIDEO_GEN_ERROR,
              "error" to uiError::class.simpleName,
              "message" to null,
              "type" to if (input.modeName == "text") "t2v" else "i2v",
              "parent_post_id" to input.containerId.value)
          }
        }
        // Failure also carries output data, so an observer can read the CaldaZaFailure, including
        // its reason, from the finished work's output.
        Result.failure(
          workDataOf(
            OUTPUT_RESULT to FieldNamingContext.encodeToString(result, CaldaZaResult.serializer()),
          )
        )
      }
    }
  }

  companion object {
    private const val TAG = "VideoGenerationWorkerV2"
    /**
     * The enqueuing side must put the UUID under INPUT_UUID_KEY, and readers decode OUTPUT_RESULT
     * with CaldaZaResult.serializer().
     */
    const val INPUT_UUID_KEY = "input_uuid"
    const val OUTPUT_RESULT = "output_result"
  }

  /**
   * This exception has no message, so a moderation failure reports "Unknown error" as its message
   * while its reason is "moderation".
   */
  class CaldaZaModerationException : Exception()
}
