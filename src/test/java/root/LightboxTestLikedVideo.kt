package root

import ai.x.grok.composedNodes
import ai.x.grok.describes
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.signedInApp
import androidx.compose.ui.semantics.SemanticsActions
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A text-to-video post opened again from the liked-media library plays and downloads the video that its work made. */
@RunWith(RobolectricTestRunner::class)
class LightboxTestLikedVideo {
    @Test
    fun likedTextToVideoPlaysAndDownloadsItsMadeVideo() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val (box, video) = madeVideo(app)
            assertTrue(box.settleUntil { box.shows("Unlike") })

            box.screen.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(box.settleUntil { box.screen.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild })
            box.tap("Liked media")
            fun cell() = composedNodes(box.view).firstOrNull { SemanticsActions.OnLongClick in it.config && it.describes(box.prompt) }
            assertTrue(box.settleUntil { cell() != null })
            cell()!!.config[SemanticsActions.OnClick].action!!()
            assertTrue(box.settleUntil { box.screen.activity.root.stack.value.active.instance is DefaultRootComponent.LightboxChild })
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
