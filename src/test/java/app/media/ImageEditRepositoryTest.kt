package app.media

import analytics.Analytics
import apiserver.ApiServer
import app.grok.support.GrpcRetryPolicy
import app.imageedit.AttachmentInfo
import app.imageedit.DimensionsInfo
import app.imageedit.ImageEditResponse
import app.imageedit.ProgressUpdate
import clients.MediaClientProvider
import com.squareup.wire.GrpcClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import results.ApiSuccess

/** An image edit with no conversation yet creates one on the stand-in server and streams the edit's chunks, keyed by it. */
class ImageEditRepositoryTest {
    @Test
    fun editStreamsIntoNewConversation() = runBlocking {
        val server = ApiServer().start()
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val repository = ImageEditRepository(CoroutineScope(Dispatchers.IO), MediaClientProvider(grpc), Analytics(),
                GrpcRetryPolicy(maxAttempts = 1), Dispatchers.IO)
            val url = "https://media.example/cat.png"
            val prompt = "make it blue"

            val chunks = (repository.sendImageEdit(url, prompt, null) as Flow<*>).toList()
                .map { (it as ApiSuccess<*>).value as ImageEditResponse }

            assertEquals(1, chunks.map { it.conversationId }.toSet().size)
            val events = chunks.map { it.response }
            assertEquals(1, (events[0] as AttachmentInfo).imageAttachmentCount)
            // The stand-in sizes the image from the prompt and the reference it was sent.
            val side = 512 + ((prompt + url).length % 5) * 128
            assertEquals(side, (events[1] as DimensionsInfo).aspectRatio.width)
            val progress = events.filterIsInstance<ProgressUpdate>()
            assertEquals(listOf(0, 25, 50, 75, 100), progress.map { it.progress })
            assertTrue(progress.last().imageUrl.isNotEmpty())
            assertEquals(1, events.mapNotNull { it?.responseId }.toSet().size)
            assertNull(events.last())
        } finally {
            server.shutdown()
        }
    }
}
