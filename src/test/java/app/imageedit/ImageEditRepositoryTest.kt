/*
 * Runs two edits of one image URL against a local ApiServer and checks the edit state kept for
 * that URL. A gRPC client on the server feeds app.media.ImageEditRepository, an ImageEditCache
 * wraps that, and the repository under test sits on the cache. Each submitEdit starts an edit, and
 * the test reads editState after awaitState returns. It expects both prompts in order, one
 * conversation shared by both edits, and a finished square image for each.
 */
package app.imageedit

import analytics.Analytics
import apiserver.ApiServer
import app.grok.support.GrpcRetryPolicy
import clients.MediaClientProvider
import com.squareup.wire.GrpcClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An edit of an image runs against the stand-in server and fills in the image's edit state. */
@RunWith(RobolectricTestRunner::class)
class ImageEditRepositoryTest {
    @Test
    fun editFillsTheImagesEditState() = runBlocking {
        val server = ApiServer().start()
        try {
            // A compression threshold of Long.MAX_VALUE is larger than any message, so requests go
            // out uncompressed.
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val scope = CoroutineScope(Dispatchers.IO)
            // maxAttempts = 1 means a failing call is not retried, so a failure shows up on the
            // first try.
            val sender = app.media.ImageEditRepository(scope, MediaClientProvider(grpc), Analytics(),
                GrpcRetryPolicy(maxAttempts = 1), Dispatchers.IO)
            val repository = ImageEditRepository(scope, ImageEditCache(sender), Analytics())
            val url = "https://media.example/cat.png"

            repository.submitEdit(url, "make it blue")
            // The first state is read only after this returns, so the conversation id it holds
            // comes from the finished first edit.
            repository.awaitState()
            val first = repository.editState.map[url]
            assertNotNull(first)
            repository.submitEdit(url, "now red")
            val state = repository.awaitState().getValue(url)

            assertEquals(listOf("make it blue", "now red"), state.targets.map { it.prompt })
            // The second edit continues the conversation that the first one created.
            assertEquals(first!!.conversationId, repository.editState.map.getValue(url).conversationId)
            // Each target must hold exactly one attachment (single() throws otherwise), finished
            // at progress 100, with a non-empty URL and equal width and height.
            for (target in state.targets) {
                val image = target.result.attachments.single()
                assertEquals(100, image.progress)
                assertTrue(image.imageUrl!!.isNotEmpty())
                assertEquals(image.aspectRatio.width, image.aspectRatio.height)
            }
            // After both edits the repository's image cache holds no images.
            assertTrue(repository.imageCache.images.isEmpty())
        } finally {
            server.shutdown()
        }
    }
}
