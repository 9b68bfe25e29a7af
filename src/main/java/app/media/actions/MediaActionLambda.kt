/*
 * Carries out one media action for an image and its optional video, choosing the work by the
 * action's type. Most branches record an analytics event first. They then either call a saver or
 * repository directly or launch a further lambda in the handler's coroutineScope, and that
 * launched work outlives invoke. Sharing instead runs MediaShareLambda in a child coroutineScope
 * and waits for it. A null videoState means the item is treated as an image, which changes what
 * saving and upscaling do.
 */
package app.media.actions

import app.analytics.AnalyticsEvent
import app.content.CustomPromptInput
import app.content.ImageWithPrompt
import app.coroutines.LaunchHelper
import app.logging.LogLevel
import app.logging.LogRegistry
import app.grok.media.Action
import app.media.model.DownloadMediaAction
import app.media.model.FeedbackWithMessage
import app.grok.media.ItemAnchor
import app.media.model.LikeMediaAction
import app.grok.media.ListSettings
import app.grok.media.ModeState
import app.media.model.SaveMediaAction
import app.media.model.ShareMediaAction
import app.grok.media.SubmitFeedback
import app.media.model.UnlikeMediaAction
import app.media.model.UpscaleVideoAction
import app.media.source.LightboxMode
import app.upscale.UpscaleLambda
import com.x.logger.NonFatalError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MediaActionLambda(
    val source: LightboxMode,
    val flagState: ListSettings?,
    val action: Action,
    val videoState: ItemAnchor?,
    val imageWithPrompt: ImageWithPrompt,
    val handler: MediaActionHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            SaveMediaAction -> {
                handler.analytics.track(
                    AnalyticsEvent.IMAGE_FEED_MEDIA_SAVED, source, imageWithPrompt, videoState, flagState,
                )
                if (videoState != null) {
                    // The URL depends on the list setting's isEnabled, which is passed as null
                    // when there are no settings.
                    val videoUrl = videoState.videoUrl(flagState?.isEnabled)
                    // The second argument is true only when the source is Lightbox and the feature
                    // flag is enabled.
                    handler.downloadSaver.startDownload(
                        videoUrl, source == LightboxMode.Lightbox && handler.featureFlag.isEnabled(),
                    )
                } else {
                    // Without a video state, the image is saved from its URL.
                    handler.imageSaver.saveImage(imageWithPrompt.image.url, true)
                }
            }

            is ShareMediaAction -> {
                // coroutineScope suspends until the whole share finishes, unlike the launched
                // branches.
                coroutineScope(
                    MediaShareLambda(action, videoState, flagState, handler, imageWithPrompt, source),
                )
            }

            is ModeState -> {
                val mode = action.mode
                // A prompt is taken only from a CustomPromptInput mode. A custom mode with a null
                // prompt falls back to the animate-clicked event, as does every other mode.
                val customPrompt = (mode as? CustomPromptInput)?.prompt
                if (mode is CustomPromptInput && customPrompt != null) {
                    handler.analytics.track(
                        AnalyticsEvent.IMAGE_FEED_CUSTOM_VIDEO_PROMPT_SENT, source, imageWithPrompt,
                        null, null, "custom_prompt" to customPrompt,
                        *arrayOf("redo" to action.redo.toString(), "length" to action.length.toString()),
                    )
                } else {
                    // The mode may be null, in which case the "mode" param is recorded with a null
                    // value.
                    handler.analytics.track(
                        AnalyticsEvent.IMAGE_FEED_ANIMATE_CLICKED, source, imageWithPrompt,
                        null, null, "mode" to mode?.analyticsName(), "redo" to action.redo.toString(),
                        "length" to action.length.toString(),
                    )
                }
                // Generation starts only after tracking, and receives the mode and prompt computed
                // above.
                handler.coroutineScope.launch(
                    block = ModeStateLambda(mode, customPrompt, handler, action, imageWithPrompt),
                )
            }

            UpscaleVideoAction -> {
                // Upscaling needs a video. Without one, the case is only logged as a non-fatal
                // error, and no upscale starts and nothing is tracked.
                if (videoState == null) {
                    val message = LogRegistry.format(TAG, "Cannot upscale: no video generation state")
                    val error = NonFatalError(message, null, null)
                    // Only writers that accept error-level entries receive the report.
                    val writers = LogRegistry.writers.values.filter { it.level <= LogLevel.Error }
                    for (writer in writers) {
                        writer.log(TAG, error, "Cannot upscale: no video generation state")
                    }
                } else {
                    val imageUrl = imageWithPrompt.image.url
                    val upscaleRepository = handler.upscaleRepository
                    val videoId = videoState.videoId
                    // The upscale runs in the repository's own scope and dispatcher. The click is
                    // tracked right after it is launched, without waiting for it.
                    LaunchHelper.launchSafely(
                        upscaleRepository.scope,
                        upscaleRepository.dispatcher,
                        UpscaleLambda(upscaleRepository, imageUrl, videoId),
                        2,
                    )
                    handler.analytics.track(
                        AnalyticsEvent.IMAGINE_FEED_VIDEO_UPSCALE_CLICKED, source, imageWithPrompt, videoState, null,
                    )
                }
            }

            LikeMediaAction -> {
                handler.analytics.track(
                    AnalyticsEvent.IMAGINE_MEDIA_LIKED, source, imageWithPrompt, videoState, flagState,
                )
                handler.coroutineScope.launch(block = LikeLambda(imageWithPrompt, handler))
            }

            UnlikeMediaAction -> {
                // Unlike records no analytics event; only the like branch is tracked.
                handler.coroutineScope.launch(block = UnlikeLambda(imageWithPrompt, handler))
            }

            DownloadMediaAction -> {
                // The download runs in the handler's scope, and this branch records no analytics
                // itself.
                handler.coroutineScope.launch(
                    block = DownloadLambda(handler, imageWithPrompt, source, videoState),
                )
            }

            is SubmitFeedback -> {
                val feedback = action.feedback
                // listOfNotNull drops the message entry for feedback without one. For example, a
                // plain category yields two params and a FeedbackWithMessage yields three. The
                // prompt entry is kept even when its value is null.
                val params = listOfNotNull(
                    "prompt" to imageWithPrompt.prompt,
                    "feedback_category" to feedback.category(),
                    if (feedback is FeedbackWithMessage) "feedback_message" to feedback.message else null,
                )
                handler.analytics.track(
                    AnalyticsEvent.IMAGINE_FEEDBACK, source, imageWithPrompt, videoState, flagState,
                    *params.toTypedArray(),
                )
            }
        }
    }
}
