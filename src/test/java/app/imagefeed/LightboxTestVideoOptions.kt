package app.imagefeed

import ai.x.grok.openFromFeed
import ai.x.grok.signedInApp
import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import android.os.Looper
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
import app.grok.media.FeedEntry
import app.grok.media.FeedSection
import app.grok.media.ImageFeedState
import app.media.FeedListener
import app.media.GrokMediaPostDataSource
import com.google.android.gms.internal.play_billing.s0_2
import credentials.CredentialRepository
import di.GraphWorkerFactory
import environment.GrokEnvironment
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import home.ImaginePage
import java.time.Duration
import kotlinx.coroutines.runBlocking
import loadstate.Loaded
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
import root.DefaultRootComponent

/**
 * A video container opened from the feed loads into the lightbox, which offers the selected video's options button
 * (the menu itself is a popup whose position polling never lets Robolectric's looper idle, so it is not opened here).
 * Named after LightboxTest so that the pom's frame tests run it in a JVM of its own, as it waits on Compose's frames.
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTestVideoOptions {
    /** Every window's root view: the activity's first, then any popup. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** A frame's time on the main looper. */
    private fun settle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        layout(windows().first())
    }

    private fun nodes(): List<SemanticsNode> = windows().flatMap(::composedNodes)

    private fun SemanticsNode.says(text: String): Boolean =
        config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true ||
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            children.any { it.says(text) }

    @Test
    fun lightboxOffersTheVideosOptions() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val videoId = runBlocking { (posts.createMediaPost(s0_2.Video("https://media.example/fox.mp4")) as ApiSuccess).value.containerId.value }

            // The feed's cell opens the video's container in the lightbox, which loads it from the server.
            val (activity, _) = openFromFeed("https://media.example/fox.png", videoId)
            val lightbox = (activity.root.stack.value.active.instance as DefaultRootComponent.LightboxChild).content.component as LightboxComponent
            // The load runs on the graph's background dispatcher: frames until the container is in the state.
            repeat(100) { if (lightbox.state.selectedVideoPost == null) { Thread.sleep(20); settle() } }
            repeat(5) { settle() }
            assertEquals("state: ${lightbox.state.mediaContainer}", videoId, lightbox.state.selectedVideoPost?.postId?.value)

            // The selected video's options button is there.
            assertTrue(nodes().any { SemanticsActions.OnClick in it.config && it.says("Video options") })
        } finally {
            server.shutdown()
        }
    }
}
