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

/** A tap on an image of the imagine page's feed opens its post in the root's lightbox; back closes it. */
@RunWith(RobolectricTestRunner::class)
class LightboxTest {
    @Test
    fun feedImageOpensLightbox() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val url = "https://media.example/fox.png"
            val postId = runBlocking { (posts.createMediaPost(s0_2.Image(url)) as ApiSuccess).value.containerId.value }

            // The feed's cell of the image is tapped.
            val (activity, view) = openFromFeed(url, postId)
            val lightbox = activity.root.stack.value.active.instance
            assertTrue("root child: $lightbox", lightbox is DefaultRootComponent.LightboxChild)
            assertTrue((lightbox as DefaultRootComponent.LightboxChild).content.component is LightboxComponent)
            assertEquals(StackConfig(WithMediaId(MediaPostId(postId))), activity.root.stack.value.active.configuration)

            // Back closes the lightbox: the home screen is the root's child again.
            activity.onBackPressedDispatcher.onBackPressed()
            repeat(5) { settleFrame(view) }
            assertTrue(activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild)
        } finally {
            server.shutdown()
        }
    }
}
