package app.imagefeed

import app.age.AgeRequirementSets
import app.analytics.trackEvent
import app.content.CustomPromptInput
import app.logging.LogLevel
import app.logging.LogRegistry
import analytics.AnalyticsEvent
import com.x.logger.NonFatalError
import imagegen.ui.OnCaldaZaCustomPromptSend
import results.ApiSuccess

/**
 * A custom video prompt sent on an image (the main image): the image's video starts in the custom mode with the
 * prompt, as long as the feed's selected video length, and the custom prompt bar closes. Custom prompts run for
 * everyone not known to be under age (their age requirement set); for others nothing starts.
 */
internal class CustomVideoPromptSender(
    private val component: ImagineFeedComponent,
    private val event: OnCaldaZaCustomPromptSend,
) {
    suspend operator fun invoke() {
        val state = component.state.value
        if (state.ageVerificationStatus !in AgeRequirementSets.ungatedSet.value.statuses) return
        trackEvent(component.analytics, AnalyticsEvent.IMAGE_FEED_CUSTOM_VIDEO_PROMPT_SENT, "custom_prompt" to event.prompt)
        val image = event.imageWithPrompt.image
        val started = component.rateLimiter.startImageVideo(image.id, CustomPromptInput(event.prompt), state.selectedVideoLength)
        if (started is ApiSuccess) {
            component.updateState { it.copy(tempInputBarType = null) }
        } else {
            val message = "custom video prompt start failed on image ${image.id}"
            val error = NonFatalError(LogRegistry.formatMessage("DefaultGrokImageFeedComponent", message), started.errorOrNull(), null)
            LogRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Error }.forEach { it.error("DefaultGrokImageFeedComponent", error, message) }
        }
    }
}
