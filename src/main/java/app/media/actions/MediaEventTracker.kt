package app.media.actions

import analytics.Analytics
import analytics.AnalyticsEvent
import app.grok.media.MediaTarget
import app.grok.media.ShowImage
import app.grok.media.ShowVideo
import app.lightbox.LightboxMode

/**
 * Analytics of the second media graph's actions: each event carries where on the imagine tab the
 * action started and which kind of media it was taken on.
 */
class MediaEventTracker(private val analytics: Analytics) {

    fun track(event: AnalyticsEvent, mode: LightboxMode?, media: MediaTarget?, vararg params: Pair<String, Any?>) {
        val properties = LinkedHashMap<String, Any?>()
        properties["source"] = mode?.source
        properties["media_type"] = when (media) {
            is ShowImage -> "image"
            is ShowVideo -> "video"
            else -> null
        }
        properties.putAll(params)
        analytics.track(event, properties)
    }

    /** The image [mediaId] was handed to the system share sheet. */
    fun shareSystem(mediaId: String) {
        analytics.track(
            AnalyticsEvent.IMAGE_FEED_MEDIA_SHARED,
            linkedMapOf<String, Any?>("media_type" to "image", "media_id" to mediaId, "share_destination" to "system_share"),
        )
    }
}
