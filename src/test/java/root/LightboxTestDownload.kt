package root

import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.openFromFeed
import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import apiserver.ApiServer
import app.grok.media.RetryEvent
import app.imagefeed.LightboxComponent
import app.media.GrokMediaPostDataSource
import com.google.android.gms.internal.play_billing.s0_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.ApiSuccess

/**
 * The lightbox's save of a video runs in the app: the video opened from the feed is saved (the media action that
 * the handler tracks as saved media) through its permission check and the screen graph's media action handler, which
 * starts the generated-video download service with the video's url.
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTestDownload {
    @Test
    fun lightboxSavesVideoThroughTheDownloadService() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.POST_NOTIFICATIONS")
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val videoUrl = "https://media.example/fox.mp4"
            val videoId = runBlocking { (posts.createMediaPost(s0_2.Video(videoUrl)) as ApiSuccess).value.containerId.value }

            val (activity, view) = openFromFeed("https://media.example/fox.png", videoId)
            val lightbox = (activity.root.stack.value.active.instance as DefaultRootComponent.LightboxChild).content.component as LightboxComponent
            repeat(100) { if (lightbox.state.selectedVideoPost == null) { Thread.sleep(20); settleFrame(view) } }
            while (shadowOf(app).peekNextStartedService() != null) shadowOf(app).nextStartedService

            assertTrue("the lightbox's post never loaded: ${lightbox.state}", lightbox.openLightbox(RetryEvent))
            repeat(100) { if (shadowOf(app).peekNextStartedService() == null) { Thread.sleep(20); settleFrame(view) } }
            val intent = shadowOf(app).nextStartedService
            assertEquals(GrokGeneratedVideoDownloadService::class.java.name, intent?.component?.className)
            assertEquals(videoUrl, intent.getStringExtra(GrokGeneratedVideoDownloadService.EXTRA_VIDEO_URL))
        } finally {
            server.shutdown()
        }
    }
}
