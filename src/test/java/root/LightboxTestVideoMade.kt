package root

import ai.x.grok.GrokApplication
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.signedInApp
import apiserver.ApiServer
import app.media.GrokMediaPostDataSource
import app.media.ListMediaPostsCall
import app.preferences.PreferenceStore
import grok_api.MediaPostSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.ApiSuccess

/** The first text-to-video item's lightbox, once it plays the video that its work made (the server's video post under the prompt's post). */
internal fun madeVideo(app: GrokApplication, prompt: String = "waves on a pier"): Pair<LightboxDriver, String> {
    shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.POST_NOTIFICATIONS")
    runBlocking { PreferenceStore(app).putBoolean("imagine_is_default_media_gen_type_image", false) }
    val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
    fun made() = runBlocking {
        (posts.performCall("list_media_posts") { client -> ListMediaPostsCall(client, 100, null, MediaPostSource.MEDIA_POST_SOURCE_UNSPECIFIED, null) } as ApiSuccess)
            .value.posts.filter { it.prompt == prompt }.flatMap { it.child_posts }.singleOrNull()?.media_url
    }
    val box = LightboxDriver(prompt, image = false)
    assertTrue(box.settleUntil { made() != null })
    assertTrue("playing: ${box.playing()}, state: ${box.lightbox.state}", box.settleUntil { box.playing() == made() })
    return box to made()!!
}

/** The first text-to-video item of a run plays the video that its work made in its lightbox, and Download saves that video. */
@RunWith(RobolectricTestRunner::class)
class LightboxTestVideoMade {
    @Test
    fun firstTextToVideoPlaysAndDownloadsItsMadeVideo() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val (box, video) = madeVideo(app)

            while (shadowOf(app).peekNextStartedService() != null) shadowOf(app).nextStartedService
            box.tap("Download")
            assertTrue(box.settleUntil { shadowOf(app).peekNextStartedService() != null })
            assertEquals(video, shadowOf(app).nextStartedService.getStringExtra(GrokGeneratedVideoDownloadService.EXTRA_VIDEO_URL))
        } finally {
            server.shutdown()
        }
    }
}

/** Like in the first text-to-video item's lightbox turns to Unlike, and the server has the like. */
@RunWith(RobolectricTestRunner::class)
class LightboxTestVideoMadeLike {
    @Test
    fun likeTurnsToUnlikeAtOnceAndReachesTheServer() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val (box, _) = madeVideo(app)
            // The post is liked as it is made (the video's post is created through the like flow): Unlike takes it away.
            assertTrue(box.settleUntil { box.shows("Unlike") })
            box.tap("Unlike")
            assertTrue(box.settleUntil { box.shows("Like") && app.serverPosts(liked = true).isEmpty() })
            box.tap("Like")
            assertTrue(box.settleUntil { box.shows("Unlike") })
            assertTrue("liked: ${app.serverPosts(liked = true)}", box.settleUntil { app.serverPosts(liked = true) == listOf(box.postId) })
        } finally {
            server.shutdown()
        }
    }
}
