package root

import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.signedInApp
import apiserver.ApiServer
import app.media.GrokMediaPostDataSource
import app.media.ListMediaPostsCall
import app.preferences.PreferenceStore
import grok_api.MediaPostSource
import results.ApiSuccess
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
 * deletes that video on the server.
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

            // The video played is the one made for the post: Delete deletes it on the server.
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            fun videos() = runBlocking {
                (posts.performCall("list_media_posts") { client -> ListMediaPostsCall(client, 100, null, MediaPostSource.MEDIA_POST_SOURCE_UNSPECIFIED, null) } as ApiSuccess)
                    .value.posts.filter { it.id == postId }.flatMap { it.child_posts }.map { it.media_url }
            }
            assertTrue(url in videos())
            box.tap("Delete")
            assertTrue(box.settleUntil { url !in videos() })
        } finally {
            server.shutdown()
        }
    }
}
