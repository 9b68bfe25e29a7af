package root

import ai.x.grok.signedInApp
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A tap on an image that the imagine page generated opens it in the root's lightbox, which draws the image with its
 * prompt and its controls: Like and Unlike put the post into the server's liked media and take it out; back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTest {
    @Test
    fun generatedImageOpensAndIsLikedAndUnliked() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val box = LightboxDriver("a castle on a hill")
            assertTrue(box.settleUntil { box.shows("a castle on a hill") && box.shows("Share") && box.shows("Like") })
            val postId = box.postId

            box.tap("Like")
            assertTrue("liked: ${app.serverPosts(liked = true)}", box.settleUntil { app.serverPosts(liked = true) == listOf(postId) })
            box.tap("Unlike")
            assertTrue("liked: ${app.serverPosts(liked = true)}", box.settleUntil { app.serverPosts(liked = true).isEmpty() })

            box.screen.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(box.settleUntil { box.screen.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild })
        } finally {
            server.shutdown()
        }
    }
}
