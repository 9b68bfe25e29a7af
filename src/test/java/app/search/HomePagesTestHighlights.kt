package app.search

import ai.x.grok.MainActivity
import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.settleFrame
import apiserver.ApiServer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.highlights.detail.HighlightsDetailChild
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import root.DefaultRootComponent

/**
 * The chat backdrop lists the server's highlights stories, uncut on a phone's screen; a tapped story opens its detail over the root,
 * which loads the story's article and its source posts, and closes back to the conversation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestHighlights {
    @Test
    fun storyOpensItsDetail() {
        val server = ApiServer().start()
        try {
            appOn(server)
            server.postMedia("a fox in the snow", "an owl on a branch", "a fox at night")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            settleFrame(view)

            waitForFrames(view) { composedTexts(view).containsAll(listOf("Fox: 2 posts", "Owl: 1 post")) }
            repeat(5) { settleFrame(view) }
            // Both stories are on screen whole: the backdrop has the room that the empty conversation's rows don't use.
            for (story in listOf("Fox: 2 posts", "Owl: 1 post")) {
                val node = composedNodes(view).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == story } == true }
                assertEquals(story, node.size.height.toFloat(), node.boundsInRoot.height, 0.5f)
            }
            tapText(view, "Fox: 2 posts")
            assertTrue(activity.root.stack.value.active.instance is HighlightsDetailChild)
            waitForFrames(view) { composedTexts(view).containsAll(listOf("- a fox at night\n- a fox in the snow", "Sources", "a fox at night", "a fox in the snow")) }

            tapText(view, "Close")
            waitForFrames(view) { activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild }
        } finally {
            server.shutdown()
        }
    }
}
