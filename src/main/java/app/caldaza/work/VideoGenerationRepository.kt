/*
 * Schedules video generation as WorkManager one-time work and tracks each request per parent post.
 * Both start paths build a VideoGenerationInputV2 and hand it to enqueueWorker. enqueueWorker
 * cancels in-progress videos for the post, caches the input under a work uuid, enqueues a uniquely
 * named request that carries that uuid and the user id, and launches an observer job. The uuid
 * ties together the cached input, the request's tags and the observer. The per-post job map keeps
 * one observation per post, and created posts are announced on events.
 */
package app.caldaza.work

import J1.InputStore
import N1.MediaItemConfig
import P0.LightboxMode
import Ze.WorkSessionHolder
import ai.x.grok.image.work.VideoGenerationWorkerV2
import android.os.Build
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.workDataOf
import app.content.MediaPostId
import app.content.ModeBase
import app.content.TargetId
import app.content.TextPromptInput
import app.grok.media.ChildNode
import app.grok.media.VideoGenerationInputV2
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import media.like.LikeRepository
import logging.LogLevel
import logging.LogRegistry
import ve.ApiFailure
import ve.ApiResult
import ve.ApiSuccess

/**
 * Holds no per-post state itself; that lives in the input cache and in the observer's job and uuid
 * maps, so calls for the same post affect each other through them.
 */
class VideoGenerationRepository(
  private val workManager: WorkSessionHolder,
  private val userSession: MediaItemConfig,
  private val inputCache: InputStore,
  private val workState: VideoGenerationWorkObserverV2,
  private val containerResolver: InProgressVideoCanceller,
  private val containerFetcher: LikeRepository,
) {
  /**
   * Has no replay or buffer, so emit suspends until subscribers take each event, and events
   * emitted with no collector are lost.
   */
  val events = MutableSharedFlow<VideoGenerationEvent>()

  /**
   * Text-to-video entry point: a failed id resolution is returned unchanged and nothing is
   * enqueued; on success the resolved id is both the container and the returned value.
   */
  suspend fun startGeneration(
    prompt: String,
    mode: LightboxMode,
    videoLength: Int,
  ): ApiResult<MediaPostId> {
    val parentPostId =
      when (val parentPostIdResult = containerFetcher.resolveServerId(prompt)) {
        is ApiFailure -> return parentPostIdResult
        is ApiSuccess -> parentPostIdResult.value
      }
    // Marked as initial on both the prompt and the input, so enqueueWorker reuses the container id
    // as the work uuid.
    enqueueWorker(
      VideoGenerationInputV2(
        prompt =
          TextPromptInput(
            prompt = prompt,
            isInitialSend = true,
          ),
        containerId = parentPostId,
        videoLength = videoLength,
        mode = mode,
        isInitialT2v = true,
      ),
    )
    // Only loggers whose level admits debug output receive the message.
    val debugLoggers = LogRegistry.loggers.values.filter { it.level <= LogLevel.Debug }
    val startedMessage = "Started T2V generation for container: $parentPostId"
    debugLoggers.forEach { it.d("VideoGenerationRepositoryV2", startedMessage, null) }
    return ApiSuccess(parentPostId)
  }

  /** Starts a video of the uploaded image of [imageContainerId] in the mode [payload]. */
  suspend fun startGeneration(imageContainerId: MediaPostId, payload: ModeBase, mode: LightboxMode, videoLengthSeconds: Int) =
    enqueueWork(imageContainerId, payload, mode, videoLengthSeconds)

  /**
   * isInitialT2v is true only for a TextPromptInput with isInitialSend set; an image-mode payload,
   * for example, yields false, a random uuid and a pending child placeholder.
   */
  suspend fun enqueueWork(
    containerId: MediaPostId,
    input: ModeBase,
    mode: LightboxMode,
    videoLength: Int,
  ) = enqueueWorker(
    VideoGenerationInputV2(
      prompt = input,
      containerId = containerId,
      videoLength = videoLength,
      mode = mode,
      isInitialT2v = input is TextPromptInput && input.isInitialSend,
    ),
  )

  private suspend fun enqueueWorker(input: VideoGenerationInputV2) {
    val parentPostId = input.containerId
    // Runs before anything is cached or enqueued, and is told whether this is the initial
    // text-to-video run.
    containerResolver.cancelInProgressVideos(parentPostId, input.isInitialT2v)

    // Example: the initial run for container id "p1" uses uuid "p1"; any other run gets a fresh
    // random UUID, so repeated requests on one post get distinct uuids.
    val uuid = input.containerId.value.takeIf { input.isInitialT2v } ?: UUID.randomUUID().toString()
    // The request carries only this uuid and the user id, not the input itself, so this cache
    // entry is what links the two.
    inputCache.inputs[uuid] = input
    val cacheLoggers = LogRegistry.loggers.values.filter { it.level <= LogLevel.Debug }
    val storedMessage = "Stored input for work uuid=$uuid, parentPostId=${input.containerId}"
    cacheLoggers.forEach { it.d("VideoGenerationWorkCacheV2", storedMessage, null) }

    // Tagged by parent post and by uuid, for example "video_gen_v2_p1" and "uuid:p1".
    val requestBuilder =
      OneTimeWorkRequestBuilder<VideoGenerationWorkerV2>()
        .setInputData(
          workDataOf(
            "input_uuid" to uuid,
            "user_id" to userSession.userId.value,
          ),
        ).addTag(tag = "video_gen_v2_" + parentPostId.value)
        .addTag(tag = "uuid:" + uuid)
    // Expedited work is only requested on Android 12 and newer.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // If the expedited quota is used up, WorkManager runs the request as ordinary work instead
      // of rejecting it.
      requestBuilder.setExpedited(policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
    }
    val request = requestBuilder.build()

    // There is one unique work name per parent post; what happens to earlier work under this name
    // is left to enqueueUnique.
    val workName = "video_generation_v2_" + parentPostId.value
    workManager.enqueueUnique(
      uniqueWorkName = workName,
      request = request,
    )

    // Replace any observation already running for this post.
    val jobs = workState.jobs
    // Cancels the previous observer for this post, if there is one, before its uuid and job
    // entries are overwritten below.
    jobs[parentPostId]?.cancel(null)
    workState.workUuids[parentPostId] = uuid
    // Read back through the observer's cache; a missing entry throws IllegalStateException naming
    // the uuid.
    val storedInput =
      checkNotNull(workState.inputCache.inputs[uuid]) { "Unable to find input for uuid=$uuid" }
    // Only non-initial runs get a pending child upserted at once, keyed by TargetId(uuid) and
    // stamped with the clock's current time.
    if (!storedInput.isInitialT2v) {
      val pendingPost =
        ChildNode(
          null,
          null,
          storedInput.promptText,
          storedInput.videoLength.toFloat(),
          storedInput.modeName,
          null,
          0.0f,
          storedInput.aspectRatio,
          TargetId(uuid),
          workState.clock.now(),
          true,
        )
      workState.mediaStore.upsertChild(parentPostId, pendingPost, null)
    }
    // Stored so that the next request for this post can cancel it; each post id the observer
    // reports is re-emitted as PostCreated on events.
    jobs[parentPostId] =
      workState.scope.launch(workState.dispatcher) {
        workState.observeWork(parentPostId, uuid, storedInput) { postId ->
          events.emit(value = VideoGenerationEvent.PostCreated(postId))
        }
      }

    // Logged only after the observer job has been launched.
    val enqueuedLoggers = LogRegistry.loggers.values.filter { it.level <= LogLevel.Debug }
    val enqueuedMessage = "Video generation work enqueued for parentPostId=${parentPostId.value}, uuid=$uuid"
    enqueuedLoggers.forEach { it.d("VideoGenerationRepositoryV2", enqueuedMessage, null) }
  }
}
