/*
 * Puts a container with one visible and one hidden video into an ImageRequestQueue and registers
 * an in-progress request for it. It then calls cancelInProgressVideos and checks that only the
 * hidden video "v2" remains and that the request map is empty.
 */
package app.caldaza.work

import app.content.MediaPostId
import app.content.PostId
import app.grok.media.ChildNode
import app.grok.media.GrokMediaContainer
import com.squareup.wire.GrpcClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mediastore.ImageRequestQueue
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requests.LogStringFormatter
import workmanager.WorkSessionHolder

/** Cancelling a container's generation drops its visible videos as failed, keeps the hidden one and forgets the request. */
@RunWith(RobolectricTestRunner::class)
class InProgressVideoCancellerTest {
    /**
     * Only the post id and the final hidden flag vary between videos; the other fields are fixed.
     */
    private fun video(id: String, hidden: Boolean) =
        ChildNode(null, null, "a cat", 6f, "normal", null, 0.5f, null, PostId(id), null, hidden)

    @Test
    fun cancelMarksVisibleVideosFailed() = runBlocking {
        val containerId = MediaPostId("parent-1")
        val store = ImageRequestQueue()
        store.putContainer(GrokMediaContainer(containerId, null, listOf(video("v1", false), video("v2", true)), null))
        // The gRPC client points at port 9 on localhost, and Unconfined runs the repository's work
        // on the calling thread.
        val network = CaldaZaRepository(
            GrpcClient.Builder().client(OkHttpClient()).baseUrl("http://127.0.0.1:9/").build(),
            Dispatchers.Unconfined,
        )
        val canceller = InProgressVideoCanceller(WorkSessionHolder(RuntimeEnvironment.getApplication()), store, network)
        // Registers the in-progress request that the cancel is expected to clear.
        canceller.inProgressByContainer[containerId] = LogStringFormatter("request-1")

        canceller.cancelInProgressVideos(containerId, false)

        // v1, which is visible, is dropped; v2, which is hidden, stays.
        assertEquals(listOf("v2"), store.findContainer(containerId)!!.videos.map { it.postId.value })
        assertTrue(canceller.inProgressByContainer.isEmpty())
    }
}
