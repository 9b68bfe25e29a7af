package app.media

import ai.x.grok.signedInApp
import apiserver.ApiServer
import app.content.MediaPostId
import com.google.android.gms.internal.play_billing.s0_2
import grok_api.LikeMediaPostRequest
import kotlinx.coroutines.runBlocking
import media.like.LikeRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ApiSuccess

/**
 * The liked media list of the app graph's like repository pages through the server's list (the containers go to the
 * media store, the list keeps their ids): 20 posts a page, the next page from the cursor of the one before, until
 * the server gives no cursor.
 */
@RunWith(RobolectricTestRunner::class)
class LikedMediaPagingTest {
    @Test
    fun likedMediaLoadsPageAfterPage(): Unit = runBlocking {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server)
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val ids = (1..23).map { i ->
                val id = (posts.createMediaPost(s0_2.Image("https://media.example/owl$i.png")) as ApiSuccess).value.containerId.value
                posts.performCall("like") { client -> client.Like().execute(LikeMediaPostRequest(id = id)) }
                id
            }
            val paging = (app.repositoryComponent.mediaLikeRepositoryV2.get() as LikeRepository).dataSource

            paging.load()
            assertEquals(20, paging.state.value.items.size)
            paging.load()
            assertEquals(true, paging.state.value.endReached)
            assertEquals(ids.toSet(), paging.state.value.items.map { (it as MediaPostId).value }.toSet())
            assertEquals(23, paging.state.value.items.size)
        } finally {
            server.shutdown()
        }
    }
}
