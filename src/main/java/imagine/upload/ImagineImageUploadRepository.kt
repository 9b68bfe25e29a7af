/*
 * Runs each locally picked image through an upload, then a like, then an optional video
 * generation, and publishes per-container progress in stateFlow. enqueueUpload claims the local id
 * and stores a placeholder container. It then launches uploadImage, which calls likeMedia on
 * success, and likeMedia calls startVideoGeneration when a video was requested. Every step writes
 * its outcome through putState, so observers see UploadInProgress, UploadComplete, LikeComplete
 * and VideoGenerating2 in that order. Failures leave an ErrorMessage entry in the map, and that
 * entry makes a later enqueueUpload for the same id return without uploading.
 */
package imagine.upload

import analytics.Analytics
import analytics.AnalyticsEvent
import app.chat.FlowTransformer
import app.chat2.StateUpdater
import app.content.ConversationCleared
import app.content.ImageMetadata
import app.content.ImageUploadConfig
import app.content.LocalContainerId
import app.content.ModeWithPayload
import app.content.ServerContainerId
import app.grok.media.ErrorMessage
import app.grok.media.GrokImagePost
import app.grok.media.GrokMediaContainer
import app.grok.media.LikeComplete
import app.grok.media.UploadComplete
import app.grok.media.UploadInProgress
import app.grok.media.VideoGenerating2
import app.grok.media.VideoGeneratingState
import app.caldaza.work.VideoGenerationRepository
import com.google.android.gms.internal.play_billing.s0_2
import com.x.logger.NonFatalError
import common.ConfigValues
import common.FlowLimiter
import concurrency.FlowCollectorHelper
import concurrency.LaunchHelper
import containers.ImageRequestQueue
import flows.FlowMapper
import grok_api.FileMetadata
import grok_api_v2.UploadedFileSourceType
import images.FeedListener
import images.UriUtils
import imagine.config.ImagineConfigLoader
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import lightbox.LightboxMode
import logging.LogLevel
import logging.LogRegistry
import media.like.LikeRepository
import media.like.ResolveRemoteIdLambda
import app.flow.B_2
import result.ApiSuccess
import tracking.ListUtils
import upload.ApiClient
import upload.ApiClientImpl
import upload.FileUploadRequest

class ImagineImageUploadRepository(
    private val apiClient: ApiClient,
    private val containerStore: ImageRequestQueue,
    private val imageRepository: LikeRepository,
    private val videoGenerator: VideoGenerationRepository,
    private val uploadService: ImagineConfigLoader,
    private val analytics: Analytics,
    private val preferences: ConfigValues,
    private val scope: CoroutineScope,
    private val context: kotlin.coroutines.CoroutineContext,
) {

    /**
     * Holds the current status for each local container. In this class an entry is removed only in
     * likeMedia, when no video was requested.
     */
    val stateFlow = MutableStateFlow<Map<LocalContainerId, VideoGeneratingState>>(
        emptyMap()
    )

    /**
     * Expects enqueueUpload to have already stored the container and set UploadInProgress, because
     * likeMedia later looks the container up by containerId.
     */
    suspend fun uploadImage(
        containerId: LocalContainerId,
        imageUri: String,
        config: ImageUploadConfig,
        generateVideo: Boolean,
    ) {
        logEvent(AnalyticsEvent.IMAGE_FEED_IMAGE_UPLOAD_START, config.source)

        val featureConfig = uploadService.loadFeatureConfig()

        // The request needs the concrete implementation's dispatcher and client. Any other
        // ApiClient type makes this cast throw ClassCastException.
        val client = apiClient as ApiClientImpl
        val request = FileUploadRequest(
            sourceType = UploadedFileSourceType.IMAGINE_SELF_UPLOAD_FILE_SOURCE,
            input = imageUri,
            null,
            uploadInfo = featureConfig.uploadInfo,
            client = client,
            returnData = true,
        )

        // Runs the upload request as the suspending block on the client's IO dispatcher, and
        // suspends until it finishes.
        val result = withContext(client.ioDispatcher, request)
        if (result is ApiSuccess) {
            val metadata = result.value as FileMetadata
            // Sends the message only to loggers whose minimum level is Debug or lower.
            val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
            val message = "Successfully uploaded image: ${UriUtils.toLogString(imageUri)}"
            for (logger in debugLoggers) {
                logger.debug("ImagineImageUploadRepositoryV2", message, null)
            }

            // The converted server URI is written to the state and to the container store, and is
            // passed on as mediaUri to likeMedia.
            val serverUri = s0_2.D(metadata.file_uri)

            logEvent(AnalyticsEvent.IMAGE_FEED_IMAGE_UPLOADED, config.source)

            // The state shows UploadComplete before the container store is changed and before the
            // like starts.
            putState(containerId, UploadComplete(serverUri, generateVideo))
            containerStore.update(containerId, StateUpdater(serverUri, 5))

            // Maps the upload source's ordinal to a lightbox mode. For example, ordinal 3 gives
            // Feed and ordinal 6 gives Deeplink. Any ordinal above 6 throws here, after
            // UploadComplete is set, so the like never starts.
            val mode = when (config.source.ordinal) {
                0, 1, 2, 3, 4 -> LightboxMode.Feed
                5, 6 -> LightboxMode.Deeplink
                else -> throw NoWhenBranchMatchedException()
            }
            likeMedia(containerId, serverUri, generateVideo, mode, config.payload)
        }
        val err = result.exceptionOrNull()
        if (err != null) {
            val message = "Failed to upload image: ${UriUtils.toLogString(imageUri)}"
            val nonFatalError = NonFatalError(
                LogRegistry.format("ImagineImageUploadRepositoryV2", message),
                err,
                null,
            )
            val errorLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Error }
            for (logger in errorLoggers) {
                logger.error("ImagineImageUploadRepositoryV2", nonFatalError, message)
            }
            logEvent(AnalyticsEvent.IMAGE_FEED_IMAGE_UPLOAD_ERROR, config.source)
            // The error entry stays in stateFlow, so a repeat enqueueUpload for this id returns
            // early.
            putState(containerId, ErrorMessage("Upload failed"))
        }
    }

    /**
     * Resolves the server-side id for the stored container, then either starts video generation or
     * clears the state entry.
     */
    suspend fun likeMedia(
        containerId: LocalContainerId,
        mediaUri: String,
        generateVideo: Boolean,
        mode: LightboxMode,
        payload: ModeWithPayload?,
    ) {
        val container = containerStore.getContainer(containerId, false)
        // Without the stored container no like is attempted. The failure is logged and recorded as
        // an ErrorMessage.
        if (container == null) {
            val message = "Container not found for like: $containerId"
            val nonFatalError = NonFatalError(
                LogRegistry.format("ImagineImageUploadRepositoryV2", message),
                null,
                null,
            )
            val errorLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Error }
            for (logger in errorLoggers) {
                logger.error("ImagineImageUploadRepositoryV2", nonFatalError, message)
            }
            putState(containerId, ErrorMessage("Container not found"))
            return
        }

        // Runs the remote-id resolution on the like repository's IO dispatcher and suspends until
        // it returns.
        val result = withContext(
            imageRepository.ioDispatcher,
            ResolveRemoteIdLambda(container.containerId, imageRepository, null),
        )
        if (result is ApiSuccess) {
            val remoteId = result.value as ServerContainerId
            val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
            val message = "Successfully liked media: $containerId -> $remoteId"
            for (logger in debugLoggers) {
                logger.debug("ImagineImageUploadRepositoryV2", message, null)
            }
            // When generateVideo is true, this LikeComplete is replaced almost at once by
            // VideoGenerating2 in startVideoGeneration.
            putState(containerId, LikeComplete(remoteId, mediaUri, generateVideo))
            if (generateVideo) {
                startVideoGeneration(containerId, remoteId, mediaUri, mode, payload)
            } else {
                // Removing the entry lets a later enqueueUpload claim this id again.
                stateFlow.update { current -> current - containerId }
            }
        }
        val err = result.exceptionOrNull()
        if (err != null) {
            val message = "Failed to like media: $mediaUri"
            val nonFatalError = NonFatalError(
                LogRegistry.format("ImagineImageUploadRepositoryV2", message),
                err,
                null,
            )
            val errorLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Error }
            for (logger in errorLoggers) {
                logger.error("ImagineImageUploadRepositoryV2", nonFatalError, message)
            }
            putState(containerId, ErrorMessage("Like failed"))
        }
    }

    /**
     * Does not suspend. It returns right after claiming the id and launching the upload, and it
     * does nothing when the id already has any status.
     */
    fun enqueueUpload(
        localContainerId: LocalContainerId,
        localImageUri: String,
        config: ImageUploadConfig,
    ) {
        // Set inside the update lambda. MutableStateFlow.update can rerun the lambda when another
        // writer races it, so the flag reflects the attempt that was committed.
        var claimed = false
        stateFlow.update { map ->
            claimed = map[localContainerId] == null
            if (claimed) map + (localContainerId to UploadInProgress(localImageUri, config.generateVideo)) else map
        }
        if (!claimed) return

        // The placeholder post shows the local image with progress 1.0 and not liked, and its
        // postId comes from the local container id.
        val post = GrokImagePost(
            image = FeedListener(
                imageUri = localImageUri,
                containerId = localContainerId.value,
            ),
            prompt = null,
            moderated = false,
            progress = 1.0f,
            aspectRatio = null,
            postId = ImageMetadata(localContainerId.value),
            createdAt = null,
            isLiked = false,
        )

        val container = GrokMediaContainer(
            containerId = localContainerId,
            imagePost = post,
        )

        // Stored before the launch so that likeMedia, which runs after uploadImage, finds the
        // container.
        containerStore.put(container)

        // UploadInProgress is set before the upload is launched.
        LaunchHelper.launch(
            scope = scope,
            context = context,
            block = {
                uploadImage(localContainerId, localImageUri, config, config.generateVideo)
            },
        )
    }

    /**
     * Records VideoGenerating2, asks the video repository to start generating, and then observes
     * the server-id container so updates reach FlowTransformer along with this repository and the
     * local containerId.
     */
    suspend fun startVideoGeneration(
        containerId: LocalContainerId,
        serverId: ServerContainerId,
        mediaUri: String,
        mode: LightboxMode,
        payload: ModeWithPayload?,
    ) {
        putState(containerId, VideoGenerating2(serverId, mediaUri))

        // A null payload falls back to ModeWithPayload.default.
        val resolvedPayload = payload ?: ModeWithPayload.default

        // The video length comes from the stored preference, with 6 passed as the fallback.
        videoGenerator.startGeneration(
            imageContainerId = serverId,
            payload = resolvedPayload,
            mode = mode,
            videoLengthSeconds = preferences.getInt("imagine_preferred_video_length_duration", 6),
        )

        // The store is observed by server id, not by the local id used for stateFlow.
        val postFlow = containerStore.observe(serverId)
        val mappedFlow = B_2.l(MappedFlow(FlowMapper(postFlow, 1), 0))
        val limitedFlow = FlowLimiter(mappedFlow, 1)

        // Collection runs in the repository's scope with a collector that is given this repository
        // and containerId.
        FlowCollectorHelper.collectIn(
            flow = limitedFlow,
            scope = scope,
            collector = FlowTransformer(13, this, containerId),
        )

        val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
        val message = "Started video generation for: $serverId"
        for (logger in debugLoggers) {
            logger.debug("ImagineImageUploadRepositoryV2", message, null)
        }
    }

    /**
     * Tags each analytics event with the upload_source of the upload's source.
     */
    fun logEvent(event: AnalyticsEvent, source: ConversationCleared) {
        ListUtils.track(
            analytics,
            event,
            arrayOf(Pair("upload_source", source.uploadSource)),
        )
    }

    /**
     * Replaces any earlier status for the id, so the last write wins.
     */
    fun putState(containerId: LocalContainerId, status: VideoGeneratingState) {
        stateFlow.update { map -> map + (containerId to status) }
    }
}
