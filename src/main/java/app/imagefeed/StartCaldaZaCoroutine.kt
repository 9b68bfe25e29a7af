/*
 * Starts a text-to-video generation for a prompt. It first records an analytics event carrying the
 * prompt. It then calls `rateLimiter.startTextToVideo` with the prompt, the count and the aspect
 * ratio from the current config. On `Success` it opens a placeholder media built from the returned
 * id through navigation output. When the result carries an error, it logs a `NonFatalError`
 * containing the prompt at Error level.
 */
package app.imagefeed

import app.analytics.events.AnalyticsEvent
import app.analytics.trackEvent
import app.content.ImageWithPrompt
import app.content.OpenMedia
import app.logging.LogLevel
import app.logging.Logger
import app.media.ImageAsset
import app.result.Success
import com.x.logger.NonFatalError
import kotlinx.coroutines.CoroutineScope

internal class StartCaldaZaCoroutine(
    private val component: DefaultGrokImageFeedComponent,
    private val prompt: String,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        trackEvent(
            component.analytics,
            AnalyticsEvent.IMAGINE_T2V_PROMPT_SENT,
            Pair("prompt", prompt),
        )
        // The aspect ratio is read from state at call time, so later config changes do not affect
        // this request.
        val result = component.rateLimiter.startTextToVideo(
            prompt,
            count,
            component.stateWrapper.state.value.config.showCloseAll.aspectRatio.toIntValue(),
        )
        if (result is Success) {
            // The generated video id is used as both the url and the preview url of the placeholder image.
            val videoId = result.value.second
            val media = ImageWithPrompt(ImageAsset(url = videoId, previewUrl = videoId), prompt)
            // Opening happens inside the coroutine, so navigation runs only after the start call
            // has returned.
            component.navigation.onOutput(OpenMedia(media))
        }
        if (result.errorOrNull() != null) {
            val message = "t2v video gen start failed. prompt: $prompt"
            // The message embeds the full prompt text, so each logged failure shows what was
            // requested.
            val error = NonFatalError(Logger.formatMessage("DefaultGrokImageFeedComponent", message), null, null)
            val sinks = Logger.loggers.values.filter { it.minLevel <= LogLevel.Error }
            for (sink in sinks) {
                sink.error("DefaultGrokImageFeedComponent", error, message)
            }
        }
    }
}
