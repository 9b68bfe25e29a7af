package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import apiserver.ApiServer
import app.grok.media.FeedEntry
import app.grok.media.FeedSection
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import loadstate.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An image prompt sent from the imagine page goes over the listen socket to the stand-in server: the page's feed gets
 * the prompt with placeholder cells while the progress comes, then the two images that the server drew from the
 * prompt, which show under the prompt and open when tapped.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestImagePrompt {
    @Test
    fun imagePromptShowsPlaceholdersThenImages() {
        val server = ApiServer().start()
        val watch = CoroutineScope(Dispatchers.Default)
        try {
            appOn(server)
            val screen = ImagineScreen()
            val prompt = "a lighthouse in fog"
            val feeds = CopyOnWriteArrayList<List<FeedEntry>>()
            watch.launch {
                screen.page.component.state.collect { state ->
                    val sections = (state.imageFeedState.content as? Loaded<*>)?.value as? List<*>
                    sections?.filterIsInstance<FeedSection>()?.singleOrNull { it.textItem?.text == prompt }?.let { feeds += it.entries }
                }
            }
            screen.sendPrompt(prompt)

            fun cells() = composedNodes(screen.view)
                .filter { SemanticsActions.OnClick in it.config && it.describes(prompt) && SemanticsProperties.Disabled !in it.config }
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { cells().size == 2 })
            assertEquals(1, composedTexts(screen.view).count { it == prompt })
            // Before the images: the two jobs' placeholders, under way.
            val placeholders = feeds.indexOfFirst { it.size == 2 && it.all { entry -> entry.image == null && entry.progress > 0f } }
            val images = feeds.indexOfFirst { it.size == 2 && it.all { entry -> !entry.isPending } }
            assertTrue("feeds: $feeds", placeholders in 0 until images)
        } finally {
            watch.cancel()
            server.shutdown()
        }
    }
}
