/*
 * Sends the playback-start analytics event with the video's id and url, only while the state is
 * VideoState.Playing.
 */
package app.video

import analytics.Analytics
import analytics.AnalyticsEvent
import model.Video
import player.VideoState

public suspend fun logPlaybackStart(
    videoPlayState: VideoState,
    analytics: Analytics,
    video: Video
) {
    if (videoPlayState != VideoState.Playing) return
    K8.g_2.K(
        analytics,
        AnalyticsEvent.IMAGE_FEED_VIDEO_PLAYBACK_START,
        "video_id" to video.id,
        "video_url" to video.url
    )
}
