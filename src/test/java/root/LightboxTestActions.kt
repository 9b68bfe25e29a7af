package root

import ai.x.grok.openFromFeed
import ai.x.grok.signedInApp
import ai.x.grok.settleFrame
import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.describes
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import apiserver.ApiServer
import app.content.MediaPostId
import app.content.WithMediaId
import app.grok.media.FeedEntry
import app.grok.media.FeedSection
import app.grok.media.ImageFeedState
import app.imagefeed.LightboxComponent
import app.media.FeedListener
import app.media.GrokMediaPostDataSource
import app.media.ListMediaPostsCall
import app.media.model.UnlikeEvent
import grok_api.LikeMediaPostRequest
import grok_api.MediaPostSource
import com.google.android.gms.internal.play_billing.s0_2
import credentials.CredentialRepository
import di.GraphWorkerFactory
import environment.GrokEnvironment
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import home.ImaginePage
import kotlinx.coroutines.runBlocking
import loadstate.Loaded
import navigation.StackConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p0.AuthCredentials
import results.ApiSuccess

/**
 * The lightbox's unlike action runs in the app: the lightbox opened from the feed dispatches it through its
 * requirements to the screen graph's media action handler, and the post leaves the server's liked media.
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTestActions {
    @Test
    fun lightboxUnlikesPost() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val url = "https://media.example/fox.png"
            val postId = runBlocking { (posts.createMediaPost(s0_2.Image(url)) as ApiSuccess).value.containerId.value }
            runBlocking { posts.performCall("like") { client -> client.Like().execute(LikeMediaPostRequest(id = postId)) } }
            val liked = {
                runBlocking {
                    (posts.performCall("list_liked_media_posts") { client ->
                        ListMediaPostsCall(client, 10, null, MediaPostSource.MEDIA_POST_SOURCE_LIKED, null)
                    } as ApiSuccess).value.posts.map { it.id }
                }
            }
            assertEquals(listOf(postId), liked())

            // The feed's cell of the image is tapped: the lightbox opens.
            val (activity, view) = openFromFeed(url, postId)
            val lightbox = (activity.root.stack.value.active.instance as DefaultRootComponent.LightboxChild).content.component as LightboxComponent

            // Unlike, once the lightbox holds its post.
            var dispatched = false
            repeat(200) {
                if (!dispatched) {
                    settleFrame(view)
                    dispatched = lightbox.openLightbox(UnlikeEvent)
                    if (!dispatched) Thread.sleep(20)
                }
            }
            assertTrue("the lightbox's post never loaded: ${lightbox.state}", dispatched)
            var ids = liked()
            repeat(200) {
                if (ids.isNotEmpty()) {
                    Thread.sleep(20)
                    settleFrame(view)
                    ids = liked()
                }
            }
            assertEquals(emptyList<String>(), ids)
        } finally {
            server.shutdown()
        }
    }
}
