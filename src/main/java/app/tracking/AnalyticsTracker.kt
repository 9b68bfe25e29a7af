package app.tracking

import analytics.Analytics
import analytics.AnalyticsEvent
import app.content.ImageWithPrompt
import app.grok.media.ItemAnchor
import app.grok.media.ListSettings

/**
 * Analytics of the media screens: each event carries where the action started, the media item
 * and, for a video, the video and whether it is shown in HD.
 */
open class AnalyticsTracker : Analytics() {

    fun track(
        event: AnalyticsEvent,
        source: Any?,
        media: ImageWithPrompt,
        video: ItemAnchor?,
        hdOption: ListSettings?,
        vararg params: Pair<String, Any?>,
    ) {
        val properties = LinkedHashMap<String, Any?>()
        properties["source"] = (source as? Enum<*>)?.name?.lowercase() ?: source?.toString()
        properties["prompt"] = media.prompt
        properties["post_id"] = media.postId?.value
        if (video != null) {
            properties["video_id"] = video.videoId
            properties["video_mode"] = video.mode
        }
        if (hdOption != null) properties["hd"] = hdOption.useHd
        properties.putAll(params)
        record(event, properties)
    }
}
