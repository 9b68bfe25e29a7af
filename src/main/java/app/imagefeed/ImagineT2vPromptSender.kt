/*
 * Starts a text-to-video generation for a prompt in the feed lightbox mode. It tracks the send
 * first, even if generation later fails. Only a successful result reports the new media id back
 * through the view model's callbacks.
 */
package app.imagefeed

import app.analytics.AnalyticsEvent
import app.api.ApiSuccess
import app.content.MediaPostId
import app.content.WithMediaId
import app.lightbox.LightboxMode
import app.tracking.EventTracker

internal class ImagineT2vPromptSender(private val viewModel: FeedViewModel, private val prompt: String, private val variant: Int) {

    suspend operator fun invoke() {
        EventTracker.trackWithParams(viewModel.analyticsContext, AnalyticsEvent.IMAGINE_T2V_PROMPT_SENT, Pair("prompt", prompt))
        val result = viewModel.videoGenerationRepository.startGeneration(prompt, LightboxMode.Feed, variant)

        // A result other than ApiSuccess is dropped without a callback.
        if (result is ApiSuccess) {
            viewModel.callbacks.onSubmitted(WithMediaId(result.value as MediaPostId))
        }
    }
}
