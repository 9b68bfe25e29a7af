/*
 * Creates one video post on the local server through a direct gRPC media client and opens the
 * imagine page without signing in. It then taps the clickable node described by the post's prompt
 * and waits for the root stack to show the lightbox child.
 */
package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.describes
import androidx.compose.ui.semantics.SemanticsActions
import apiserver.ApiServer
import com.squareup.wire.GrpcClient
import grok_api.CreateMediaPostRequest
import grok_api.MediaClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import root.DefaultRootComponent

/** Signed out, a post of the imagine page's feed opens in the lightbox when tapped (with no video generation: no user). */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestSignedOutTap {
    @Test
    fun signedOutTapOpensThePost() {
        val server = ApiServer().start()
        try {
            appOn(server)
            // The public feed lists video posts.
            val media = GrpcClient.Builder().baseUrl(server.environmentConfig().host).client(server.grpcHttpClient(OkHttpClient()))
                .minMessageToCompress(Long.MAX_VALUE).build().create(MediaClient::class)
            // The post is created before ImagineScreen is built, so it already exists when the
            // feed first loads.
            runBlocking { media.CreateMediaPost().execute(CreateMediaPostRequest(prompt = "a fox on a hill", video_url = "https://media.example/fox.mp4")) }
            val screen = ImagineScreen()
            // Looks the node up afresh on each call and returns null until the post's cell is
            // drawn.
            fun cell() = composedNodes(screen.view).firstOrNull { SemanticsActions.OnClick in it.config && it.describes("a fox on a hill") }
            assertTrue(screen.settleUntil { cell() != null })
            cell()!!.config[SemanticsActions.OnClick].action!!()
            assertTrue(screen.settleUntil { screen.activity.root.stack.value.active.instance is DefaultRootComponent.LightboxChild })
        } finally {
            server.shutdown()
        }
    }
}
