/*
 * Feeds emitted values into ImageGenerationRepository according to the mode fixed at construction,
 * casting each value to the type its mode expects. Stream messages take one of three paths. Image
 * payloads are logged with the blob hidden and applied by an ImageResponseUpdate on a new
 * coroutine in the repository scope. JSON progress messages update job tracking, the section's
 * items and its final prompt text. Error responses become analytics events, may clear the current
 * section's text and are always forwarded to the repository's error flow. Any other
 * ImageStreamMessage type throws NoWhenBranchMatchedException.
 */
package app.imagegen

import app.analytics.AnalyticsEvent
import app.grok.media.FeedSection
import app.grok.media.ImageErrorType
import app.grok.media.ImageErrorUpdate
import app.grok.media.ImageGenerationState
import app.grok.media.JobIdKey
import app.grok.media.TextItem
import app.imageresponse.ImageFeedError
import app.imageresponse.ImageFeedRequest
import app.imageresponse.ImageJsonResponse
import app.imageresponse.ImageStreamMessage
import app.logging.LogLevel
import app.logging.LogRegistry
import app.tracker.TrackerAction
import app.tracking.trackEvent
import app.ui3.GrokUiUtils
import com.google.android.gms.internal.measurement.N1_2
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Mode 0 collects generation state, mode 1 reload triggers, any other mode stream messages.
class ImageGenerationResponseCollector(
    private val repository: ImageGenerationRepository,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Skips the reload for false, so only true values cause a reload.
     */
    private suspend fun reloadIfEnabled(enabled: Boolean) {
        if (!enabled) {
            return
        }
        repository.reload()
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> repository.generationState.value = value as ImageGenerationState
            1 -> reloadIfEnabled(value as Boolean)
            else -> {
                val message = value as ImageStreamMessage
                when (message) {
                    is ImageFeedRequest -> {
                        val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
                        val logMessage = "updateWithImageResponse() called with: message = " +
                            ImageFeedRequest.withBlob(
                                message,
                                if (!message.base64Data.isBlank()) "redacted blob with content" else message.base64Data
                            )
                        for (logger in debugLoggers) {
                            logger.debug("ImageGenerationRepository", logMessage, null)
                        }
                        // Launching lets emit return without waiting for the update to finish.
                        repository.scope.launch { ImageResponseUpdate(repository, message).run() }
                    }
                    is ImageJsonResponse -> {
                        val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
                        val logMessage = "updateWithJsonResponse() called with: message = $message"
                        for (logger in debugLoggers) {
                            logger.debug("ImageGenerationRepository", logMessage, null)
                        }
                        val jobId = message.jobId
                        // Only the exact status "error" counts; such messages send one analytics
                        // event and touch no feed state.
                        val isError = message.status == "error"
                        val analytics = repository.analytics
                        if (isError) {
                            analytics.logEvent(AnalyticsEvent.IMAGE_FEED_IMAGE_GENERATION_ERROR, mapOf("job_id" to jobId))
                        } else {
                            val rawProgress = message.progress
                            // Percent to fraction: 45 gives 0.45, a null progress gives 0, and 100
                            // or more gives at least 1, which takes the completion branch.
                            val progress = (if (rawProgress != null) rawProgress.toFloat() else 0.0f) / 100
                            val idRegistry = repository.idRegistry
                            val requestId = message.requestId
                            val sectionId = idRegistry.lookup(requestId)
                            // A request id with no registered section is dropped without further
                            // work.
                            if (sectionId != null) {
                                val prompt = message.prompt
                                val jobTracker = repository.jobTracker
                                // While unfinished, the job's map entry is recomputed through
                                // JobComputeFunction with a TrackerAction for this job and
                                // section. At zero or below, emit returns here, so a message with
                                // null progress updates tracking but no items.
                                if (progress < 1.0f) {
                                    val jobs = jobTracker.E0 as ConcurrentHashMap<Any, Any>
                                    val key = JobIdKey(jobId)
                                    val action = TrackerAction(jobTracker, jobId, sectionId, 5)
                                    jobs.compute(key, JobComputeFunction(0, action))
                                    if (progress <= 0.0f) {
                                        return
                                    }
                                } else {
                                    // On completion the tracked Job, if any, is cancelled and its
                                    // entry removed before the generated event is sent with the
                                    // prompt.
                                    val jobs = jobTracker.E0 as ConcurrentHashMap<Any, Any>
                                    val job = jobs[JobIdKey(jobId)] as Job?
                                    if (job != null) {
                                        job.cancel(null)
                                    }
                                    jobs.remove(JobIdKey(jobId))
                                    trackEvent(
                                        analytics,
                                        AnalyticsEvent.IMAGE_FEED_IMAGE_GENERATED,
                                        "job_id" to jobId,
                                        "request_id" to requestId,
                                        "image_id" to message.imageId,
                                        "prompt" to prompt
                                    )
                                }
                                repository.updateItems(
                                    sectionId,
                                    jobId,
                                    ProgressItemUpdater(progress, message),
                                    ProgressFeedUpdater(progress, message, jobId)
                                )
                                val sections = repository.sections
                                // Compare-and-set loop: if another writer changes sections between
                                // the read and the write, the computation is retried on the fresh
                                // list so neither change is lost; the section id is released once,
                                // only after a write succeeds.
                                while (true) {
                                    val current = sections.value
                                    var updated = current
                                    val index = current.indexOfFirst { it.id == sectionId }
                                    if (index >= 0) {
                                        val section = current[index]
                                        val textItem = section.textItem
                                        // Only a missing or non-final text item is replaced, by
                                        // the message prompt marked final; an already final one is
                                        // left as is. The id is still released in that case, and
                                        // also when the section is gone.
                                        if (textItem == null || !textItem.isFinal) {
                                            val builder = N1_2.k0()
                                            builder.addAll(current)
                                            builder.set(index, section.copy(textItem = TextItem(text = prompt, isFinal = true)))
                                            updated = N1_2.Y(builder)
                                        }
                                    }
                                    if (sections.compareAndSet(current, updated)) {
                                        idRegistry.release(sectionId)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    is ImageFeedError -> {
                        val warnLoggers = LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Warn }
                        val logMessage = "Error response received: $message"
                        for (logger in warnLoggers) {
                            logger.warn(null, "ImageGenerationRepository", logMessage)
                        }
                        val errorType = GrokUiUtils.toErrorType(message.error)
                        // Ordinals 0 and 3 both map to the generic error event; an ordinal above 3
                        // throws.
                        val event = when (errorType.ordinal) {
                            0 -> AnalyticsEvent.IMAGE_GENERATION_OTHER_ERROR
                            1 -> AnalyticsEvent.IMAGE_GENERATION_QUERY_REJECTED
                            2 -> AnalyticsEvent.IMAGE_GENERATION_RATE_LIMIT_EXCEEDED
                            3 -> AnalyticsEvent.IMAGE_GENERATION_OTHER_ERROR
                            else -> throw NoWhenBranchMatchedException()
                        }
                        trackEvent(repository.analytics, event, "request_id" to message.requestId)
                        // Only a rejected query clears the current section's text item; a section
                        // without one keeps null.
                        if (errorType == ImageErrorType.IMAGE_QUERY_REJECTED) {
                            val section = repository.currentSection()
                            if (section != null) {
                                val textItem = section.textItem
                                repository.updateSection(
                                    section.copy(textItem = if (textItem != null) TextItem.cleared(textItem) else null)
                                )
                            }
                        }
                        // Every error type reaches the error flow, after the analytics event and
                        // any clearing above.
                        repository.errors.emit(ImageErrorUpdate(errorType))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
