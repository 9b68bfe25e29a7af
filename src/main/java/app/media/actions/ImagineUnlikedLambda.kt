/*
 * Records an IMAGINE_MEDIA_UNLIKED event for the request's media, then runs UnlikeLambda on the
 * media post id, on the media fetcher's dispatcher.
 */
package app.media.actions

import analytics.AnalyticsEvent
import app.grok.media.MediaActionRequest
import kotlinx.coroutines.withContext
import media.MediaActionHandlerV2
import media.like.UnlikeLambda

class ImagineUnlikedLambda(
    private val request: MediaActionRequest,
    private val handler: MediaActionHandlerV2,
) {

    suspend operator fun invoke() {
        val media = request.media
        handler.eventTracker.track(AnalyticsEvent.IMAGINE_MEDIA_UNLIKED, request.mode, media)
        val mediaFetcher = handler.mediaFetcher
        withContext(mediaFetcher.dispatcher) {
            // Passing the withContext scope makes any coroutines launched in it children that
            // withContext waits for before returning.
            UnlikeLambda(request.mediaPostId, mediaFetcher).invoke(this)
        }
    }
}
