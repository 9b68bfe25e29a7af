/*
 * Likes a generated image in its lightbox and waits for the server to hold the like. It then goes
 * back home, opens the liked-media library and reopens the post from its cell. The reopened
 * lightbox must show Share and then offer Unlike.
 */
package root

import ai.x.grok.composedNodes
import ai.x.grok.describes
import ai.x.grok.signedInApp
import androidx.compose.ui.semantics.SemanticsActions
import apiserver.ApiServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A post liked in its lightbox, opened again from the liked-media library, offers Unlike. */
@RunWith(RobolectricTestRunner::class)
class LightboxTestLikedUnlike {
    @Test
    fun likedPostFromTheLibraryShowsUnlike() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val prompt = "a castle on a hill"
            val box = LightboxDriver(prompt)
            box.tap("Like")
            // Waits for the server's liked list to hold the post before leaving the lightbox.
            assertTrue(box.settleUntil { app.serverPosts(liked = true).isNotEmpty() })

            box.screen.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(box.settleUntil { box.screen.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild })
            box.tap("Liked media")
            assertTrue(box.settleUntil { box.screen.activity.root.stack.value.active.instance is DefaultRootComponent.MediaLibraryChild })
            // Library cells are found by their long-click action and a description that holds the
            // prompt; the tap then uses their plain click action.
            fun cell() = composedNodes(box.view).firstOrNull { SemanticsActions.OnLongClick in it.config && it.describes(prompt) }
            assertTrue(box.settleUntil { cell() != null })
            cell()!!.config[SemanticsActions.OnClick].action!!()
            assertTrue(box.settleUntil { box.screen.activity.root.stack.value.active.instance is DefaultRootComponent.LightboxChild })
            assertTrue(box.settleUntil { box.shows("Share") })
            assertTrue(box.settleUntil { box.shows("Unlike") })
        } finally {
            server.shutdown()
        }
    }
}
