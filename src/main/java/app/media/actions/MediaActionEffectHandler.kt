/*
 * Carries out a media action request by matching its action to one branch. Some branches call a
 * handler method directly, and some emit an event on the handler's mutable events. Others only
 * record analytics. CancelEvent and UnlikeEvent launch the like and unlike lambdas on the
 * handler's coroutine scope. A branch that lacks the media it needs logs a NonFatalError to each
 * registered logger whose minimum level admits Error, and it does nothing else.
 */
package app.media.actions

import analytics.AnalyticsEvent
import app.grok.media.CancelEvent
import app.grok.media.ClearPromptEvent
import app.grok.media.DeleteVideo
import app.grok.media.DownloadRequest
import app.grok.media.FeedbackType
import app.media.model.FreeTextFeedbackTarget
import app.grok.media.MediaActionRequest
import app.grok.media.NoOpEvent
import app.grok.media.ResetPromptEvent
import app.grok.media.RetryEvent
import app.grok.media.ShareAction
import app.grok.media.ShowImage
import app.grok.media.ShowVideo
import app.grok.media.SubmitFeedback2
import app.media.model.SubmitIssue
import app.media.model.UnlikeEvent
import com.x.logger.NonFatalError
import display.LightboxMode
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.LogRegistry
import media.MediaActionHandlerV2

class MediaActionEffectHandler(
    private val request: MediaActionRequest,
    private val handler: MediaActionHandlerV2,
) {

    suspend operator fun invoke() {
        val action = request.action
        val mediaPostId = request.mediaPostId
        val media = request.media
        val mode = request.mode

        when (action) {
            // The IMAGE_FEED_MEDIA_SAVED event is tracked before the media check, so it is sent
            // even when the media is null.
            RetryEvent -> {
                handler.eventTracker.track(AnalyticsEvent.IMAGE_FEED_MEDIA_SAVED, mode, media)
                when (media) {
                    is ShowVideo -> {
                        val video = media.post
                        // The HD url is used only when useHd is set and hdUrl is non-null;
                        // otherwise url is used. For example, useHd false with hdUrl set still
                        // uses url. If url is also null, the !! throws NullPointerException.
                        val url = (if (media.useHd) video.hdUrl else null) ?: video.url!!
                        // The lightbox is requested only when the mode is Lightbox and the media
                        // store reports it enabled. If either is false, the video plays without
                        // it.
                        val showLightbox = mode == LightboxMode.Lightbox && handler.mediaStore.isLightboxEnabled()
                        handler.repository.playVideo(url, showLightbox)
                    }
                    is ShowImage -> {
                        handler.scope.showImage(media.post.feed.mediaId, true)
                    }
                    null -> {
                        // Reports the error to every logger that accepts the Error level
                        val message = "Cannot download: no media post found"
                        val error = NonFatalError(LogRegistry.formatMessage("MediaActionHandlerV2", message), null, null)
                        LogRegistry.loggers.values
                            .filter { it.minLevel <= LogLevel.Error }
                            .forEach { it.logError("MediaActionHandlerV2", error, message) }
                    }
                }
            }

            is ShareAction -> handler.shareMedia(action, request)
            ClearPromptEvent -> {
                // Emits PromptCleared for this post id on the handler's mutable events. No state
                // is changed here.
                handler.mutableEvents.emit(PromptCleared(mediaPostId))
            }

            is DownloadRequest -> handler.downloadMedia(action, request)
            NoOpEvent -> {
                // Only a ShowVideo passes on to upscaleVideo. An image or null media takes the log
                // path and returns early.
                val video = media as? ShowVideo
                if (video == null) {
                    val message = "Cannot upscale video: no video selected"
                    val error = NonFatalError(LogRegistry.formatMessage("MediaActionHandlerV2", message), null, null)
                    LogRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Error }
                        .forEach { it.logError("MediaActionHandlerV2", error, message) }
                    return
                }
                handler.upscaleVideo(video, request)
            }

            // The lambda is launched rather than awaited, so invoke returns before its tracking
            // and remote call run.
            CancelEvent -> handler.coroutineScope.launch {
                ImagineLikedLambda(request, handler).invoke()
            }

            // Like CancelEvent, this branch launches its lambda and does not wait for it.
            UnlikeEvent -> handler.coroutineScope.launch {
                ImagineUnlikedLambda(request, handler).invoke()
            }

            // The sheet effect carries the post id and mode wrapped in a FeedbackType.
            ResetPromptEvent -> {
                handler.mutableEvents.emit(
                    ShowFeedbackSheetEffect(
                        FeedbackType(mediaPostId, mode),
                    ),
                )
            }

            is SubmitFeedback2 -> {
                val feedback = action.feedback
                // This is null unless the feedback is a FreeTextFeedbackTarget, so other feedback
                // sends a null feedback_message.
                val freeText = (feedback as? FreeTextFeedbackTarget)?.text
                handler.eventTracker.track(
                    AnalyticsEvent.IMAGINE_FEEDBACK,
                    mode,
                    media,
                    "feedback_category" to feedback.category(),
                    "feedback_message" to freeText,
                    "type" to "report_issue",
                )
                // Tracking comes first, so the IMAGINE_FEEDBACK event is sent even if
                // submitFeedback later fails.
                handler.submitFeedback(action, request)
            }

            is SubmitIssue -> {
                // SubmitIssue only tracks the target's type and calls no handler method.
                handler.eventTracker.track(
                    AnalyticsEvent.IMAGINE_FEEDBACK,
                    mode,
                    media,
                    "type" to action.target.type,
                )
            }

            is DeleteVideo -> handler.deleteVideo(action, request)
        }
    }
}
