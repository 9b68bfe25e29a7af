/*
 * Generates an image at a fixed screen size with native graphics, opens its edit view, and shares
 * twice. Both links must end in /share/ plus the cell's image id, and the server's post count must
 * not change. After sending make it snowy, two taps of the card's Share must each give a link
 * whose page quotes the edited image's URL, with exactly one post made. Posts are counted through
 * a gRPC MediaClient built against the server's host.
 */
package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.dismissNotificationPrompt
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.grok.media.LoadedImage
import com.squareup.wire.GrpcClient
import grok_api.ListMediaPostsRequest
import grok_api.MediaClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The edit view's Share links the picture that it shows: before an edit its top Share links the cell's own post, tapped
 * twice, with no post made; after "make it snowy" the card's "Share", tapped twice, links one post of the edited picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestEditShare {
    @Test
    fun shareLinksTheShownPicture() {
        val server = ApiServer().start()
        try {
            val app = appOn(server)
            val screen = ImagineScreen()
            dismissNotificationPrompt(screen.view)
            screen.sendPrompt("a red fox in snow")
            fun state() = screen.page.component.state.value
            fun SemanticsNode.shows(label: String): Boolean =
                config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || children.any { it.shows(label) }
            // Returns the last clickable node in semantics order that passes test, or null.
            fun clickable(test: (SemanticsNode) -> Boolean) = composedNodes(screen.view).lastOrNull { SemanticsActions.OnClick in it.config && test(it) }
            fun tap(node: SemanticsNode?) = node!!.config[SemanticsActions.OnClick].action!!()
            // A minMessageToCompress of Long.MAX_VALUE keeps every request uncompressed.
            val media = GrpcClient.Builder().baseUrl(server.environmentConfig().host).client(server.grpcHttpClient(OkHttpClient()))
                .minMessageToCompress(Long.MAX_VALUE).build().create(MediaClient::class)
            fun posts() = runBlocking { media.ListMediaPosts().execute(ListMediaPostsRequest()).posts.size }
            // Taps the button, waits for an activity started on the application's shadow, and
            // returns the EXTRA_TEXT of the intent it wraps.
            fun shared(button: () -> SemanticsNode?): String {
                tap(button())
                var chooser: Intent? = null
                // The assignment inside the wait keeps the last polled intent, so polling stops on
                // the first started one.
                assertTrue(screen.settleUntil { chooser = shadowOf(app).nextStartedActivity; chooser != null })
                return chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            }
            fun page(link: String) = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().body!!.string()

            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { clickable { it.describes("Edit") } != null })
            tap(clickable { it.describes("Edit") })
            assertTrue(screen.settleUntil { state().displaySingleMedia && clickable { it.describes("Share") } != null })
            val before = posts()
            val cell = state().mainMedia!!.imageWithPrompt.image.id
            // substringBefore('?') drops any query before the path is checked. Both taps must link
            // the cell's own id.
            repeat(2) { assertTrue(shared { clickable { it.describes("Share") } }.substringBefore('?').endsWith("/share/$cell")) }
            // Sharing the unedited picture must not create a post.
            assertEquals(before, posts())

            screen.sendPrompt("make it snowy")
            // The edited picture of the last edit target, once it is a LoadedImage.
            fun edited() = state().imageEditState?.targets?.lastOrNull()?.editedImage?.image as? LoadedImage
            assertTrue(screen.settleUntil { edited() != null })
            // Fetches each shared link's page and checks that it quotes the edited image's URL.
            repeat(2) { assertTrue(page(shared { clickable { it.shows("Share") } }).contains("\"${edited()!!.url}\"")) }
            // Both shares of the edited picture must reuse one new post.
            assertEquals(before + 1, posts())
        } finally {
            server.shutdown()
        }
    }
}
