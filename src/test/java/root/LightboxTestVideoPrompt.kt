package root

import ai.x.grok.composedNodes
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.describes
import ai.x.grok.signedInApp
import androidx.compose.ui.semantics.SemanticsActions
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

/**
 * A text-to-video prompt's post carries the prompt on the server: liked as it is made (its lightbox offers Unlike), the server's liked post has
 * it, and the liked-media library's cell shows it; opened from there once its video is made, the lightbox plays that video
 * and Download hands the download service its url.
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTestVideoPrompt {
    @Test
    fun likedTextToVideoKeepsItsPrompt() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.POST_NOTIFICATIONS")
            runBlocking { PreferenceStore(app).putBoolean("imagine_is_default_media_gen_type_image", false) }
            val prompt = "waves on a pier"
            val box = LightboxDriver(prompt, image = false)
            assertTrue(box.settleUntil { box.playing() != null })
            // The post is liked as it is made (it is created through the like flow).
            assertTrue(box.settleUntil { box.shows("Unlike") })
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            fun liked() = runBlocking {
                (posts.performCall("list_media_posts") { client -> ListMediaPostsCall(client, 100, null, MediaPostSource.MEDIA_POST_SOURCE_LIKED, null) } as ApiSuccess)
                    .value.posts
            }
            assertTrue("liked: ${liked()}", box.settleUntil { liked().map { it.prompt } == listOf(prompt) })

            box.screen.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(box.settleUntil { box.screen.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild })
            box.tap("Liked media")
            assertTrue(box.settleUntil { box.screen.activity.root.stack.value.active.instance is DefaultRootComponent.MediaLibraryChild })
            fun cell() = composedNodes(box.view).firstOrNull { SemanticsActions.OnLongClick in it.config && it.describes(prompt) }
            assertTrue(box.settleUntil { cell() != null })

            // Opened again now that its video is made, the lightbox plays it and downloads it.
            cell()!!.config[SemanticsActions.OnClick].action!!()
            assertTrue(box.settleUntil { box.screen.activity.root.stack.value.active.instance is DefaultRootComponent.LightboxChild })
            val video = liked().single().child_posts.single().media_url
            assertTrue("playing: ${box.playing()}", box.settleUntil { box.playing() == video })
            while (shadowOf(app).peekNextStartedService() != null) shadowOf(app).nextStartedService
            box.tap("Download")
            assertTrue(box.settleUntil { shadowOf(app).peekNextStartedService() != null })
            assertEquals(video, shadowOf(app).nextStartedService.getStringExtra(GrokGeneratedVideoDownloadService.EXTRA_VIDEO_URL))
        } finally {
            server.shutdown()
        }
    }
}
