/*
 * Records an IMAGINE_MEDIA_LIKED event for the request's media, then runs ResolveRemoteIdLambda on
 * the media post id, on the media fetcher's dispatcher.
 */
package app.media.actions

import analytics.AnalyticsEvent
import app.grok.media.MediaActionRequest
import kotlinx.coroutines.withContext
import media.MediaActionHandlerV2
import media.like.ResolveRemoteIdLambda

class ImagineLikedLambda(
    private val request: MediaActionRequest,
    private val handler: MediaActionHandlerV2,
) {

    suspend operator fun invoke() {
        val media = request.media
        // Tracking runs first, so the event is already recorded if the resolve call later throws.
        handler.eventTracker.track(AnalyticsEvent.IMAGINE_MEDIA_LIKED, request.mode, media)
        val mediaFetcher = handler.mediaFetcher
        withContext(mediaFetcher.dispatcher) {
            ResolveRemoteIdLambda(request.mediaPostId, mediaFetcher).invoke()
        }
    }
}
