package app.video

import analytics.Analytics
import analytics.AnalyticsEvent
import kotlinx.coroutines.runBlocking
import model.Video
import org.junit.Assert.assertEquals
import org.junit.Test
import player.VideoState

/** Playback analytics: a start is logged once the player plays, with the video's id and url; loading logs nothing. */
class PlaybackStartLoggerTest {
    @Test
    fun logsOnlyWhenPlaying() = runBlocking {
        val events = mutableListOf<Pair<AnalyticsEvent, Map<String, Any?>?>>()
        val analytics = object : Analytics() {
            override fun record(event: AnalyticsEvent, properties: Map<String, Any?>?) { events += event to properties }
        }
        val video = Video("v1", "https://media.example/v1.mp4")
        logPlaybackStart(VideoState.Loading, analytics, video)
        logPlaybackStart(VideoState.Playing, analytics, video)
        assertEquals(listOf(AnalyticsEvent.IMAGE_FEED_VIDEO_PLAYBACK_START to mapOf("video_id" to "v1", "video_url" to video.url)),
            events)
    }
}
