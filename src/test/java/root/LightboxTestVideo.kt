package root

import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.signedInApp
import apiserver.ApiServer
import app.preferences.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A prompt sent from the imagine page's video tab opens its text-to-video post in the lightbox, which plays the video
 * once it is made and offers its options; Download starts the download service with the video's url, and Delete
 * deletes the post on the server and closes the lightbox.
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTestVideo {
    @Test
    fun textToVideoPlaysDownloadsAndDeletes() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.POST_NOTIFICATIONS")
            runBlocking { PreferenceStore(app).putBoolean("imagine_is_default_media_gen_type_image", false) }
            val box = LightboxDriver("waves on a pier", image = false)
            assertTrue("state: ${box.lightbox.state}", box.settleUntil { box.playing() != null })
            val url = box.playing()!!
            assertTrue(box.shows("Video options"))
            val postId = box.postId

            while (shadowOf(app).peekNextStartedService() != null) shadowOf(app).nextStartedService
            box.tap("Download")
            assertTrue(box.settleUntil { shadowOf(app).peekNextStartedService() != null })
            val intent = shadowOf(app).nextStartedService
            assertEquals(GrokGeneratedVideoDownloadService::class.java.name, intent.component?.className)
            assertEquals(url, intent.getStringExtra(GrokGeneratedVideoDownloadService.EXTRA_VIDEO_URL))

            assertTrue(postId in app.serverPosts())
            box.tap("Delete")
            assertTrue(box.settleUntil { postId !in app.serverPosts() })
            assertTrue(box.settleUntil { box.screen.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild })
        } finally {
            server.shutdown()
        }
    }
}
