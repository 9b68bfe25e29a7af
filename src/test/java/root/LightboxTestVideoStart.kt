package root

import ai.x.grok.openFromFeed
import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import apiserver.ApiServer
import app.content.I2vGenMode
import app.grok.media.DownloadRequest
import app.imagefeed.LightboxComponent
import app.media.GrokMediaPostDataSource
import com.google.android.gms.internal.play_billing.s0_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ApiSuccess

/**
 * The lightbox's video start from its image runs in the app: a request with a mode that no age gate holds goes
 * through the screen graph's media action handler to the graph's video generation repository, which queues the
 * video worker.
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTestVideoStart {
    @Test
    fun lightboxStartsVideoOfItsImage() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val url = "https://media.example/fox.png"
            val postId = runBlocking { (posts.createMediaPost(s0_2.Image(url)) as ApiSuccess).value.containerId.value }
            val (activity, view) = openFromFeed(url, postId)
            val lightbox = (activity.root.stack.value.active.instance as DefaultRootComponent.LightboxChild).content.component as LightboxComponent

            val workManager = WorkManager.getInstance(app)
            fun videoWork() = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.entries)).get()
                .filter { info -> info.tags.any { it.startsWith("video_gen_v2_") } }
            var dispatched = false
            repeat(200) {
                if (!dispatched) {
                    settleFrame(view)
                    dispatched = lightbox.openLightbox(DownloadRequest(null, 0, I2vGenMode.default))
                    if (!dispatched) Thread.sleep(20)
                }
            }
            assertTrue("the lightbox's post never loaded: ${lightbox.state}", dispatched)
            repeat(200) { if (videoWork().isEmpty()) { Thread.sleep(20); settleFrame(view) } }
            assertEquals("video work: ${videoWork()}", 1, videoWork().size)
        } finally {
            server.shutdown()
        }
    }
}
