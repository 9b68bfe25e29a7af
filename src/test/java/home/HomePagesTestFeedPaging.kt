package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.settleFrame
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.grok.media.FeedSection
import com.squareup.wire.GrpcClient
import grok_api.CreateMediaPostRequest
import grok_api.MediaClient
import kotlinx.coroutines.runBlocking
import loadstate.Loaded
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The imagine page's feed loads the stand-in server's public posts, newest first, a page of 20 at a time: a pull
 * to refresh shows a post made since, and scrolling to the grid's end loads the next page.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestFeedPaging {
    @Test
    fun serverPostsShowRefreshOnPullAndPageOnScroll() {
        val server = ApiServer().start()
        try {
            appOn(server)
            server.postVideos((1..25).map { "clip $it" })
            val screen = ImagineScreen()
            fun shows(text: String) = text in composedTexts(screen.view)
            fun loaded() = ((screen.page.component.state.value.imageFeedState.content as? Loaded<*>)?.value as? List<*>).orEmpty()
                .filterIsInstance<FeedSection>().map { it.textItem?.text }
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { shows("clip 25") })
            assertFalse(loaded().toString(), "clip 5" in loaded())

            server.postVideos(listOf("clip 26"))
            screen.pullDown()
            // The grid keeps the post that was first in view; the new one is above it.
            assertTrue(loaded().toString(), screen.settleUntil { loaded().firstOrNull() == "clip 26" })
            screen.grid().config[SemanticsActions.ScrollBy].action!!(0f, -3000f)
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { shows("clip 26") })

            // Each scroll to the grid's end loads the next page, until the oldest post shows.
            val oldest = (1..30).any {
                screen.grid().config[SemanticsActions.ScrollBy].action!!(0f, 3000f)
                repeat(5) { settleFrame(screen.view) }
                Thread.sleep(50)
                shows("clip 1")
            }
            assertTrue(loaded().toString(), oldest)
        } finally {
            server.shutdown()
        }
    }

    /** Creates a public video post on the server for each of [prompts], the last the newest. */
    private fun ApiServer.postVideos(prompts: List<String>) = runBlocking {
        val media = GrpcClient.Builder().baseUrl(environmentConfig().host).client(grpcHttpClient(OkHttpClient()))
            .minMessageToCompress(Long.MAX_VALUE).build().create(MediaClient::class)
        for (prompt in prompts) media.CreateMediaPost().execute(CreateMediaPostRequest(prompt = prompt, video_url = "https://media.example/$prompt.mp4"))
    }

    /** The imagine page's feed grid: the vertically scrollable node that shows a post's prompt (not the templates row). */
    private fun ImagineScreen.grid(): SemanticsNode {
        fun SemanticsNode.shows(): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("clip ") } == true || children.any { it.shows() }
        return composedNodes(view).last { SemanticsProperties.VerticalScrollAxisRange in it.config && it.shows() && it.boundsInWindow.left >= 0f && it.boundsInWindow.left < view.width }
    }

    /** Drags the feed grid down from its top, as a pull to refresh, and lets go. */
    private fun ImagineScreen.pullDown() {
        val bounds = grid().boundsInWindow
        val x = bounds.center.x
        val y = bounds.top + 20f
        val step = 40f * view.resources.displayMetrics.density
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            settleFrame(view)
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, MotionEvent.ACTION_MOVE, x, y + step * i, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y + step * 10, 0))
        repeat(5) { settleFrame(view) }
    }
}
