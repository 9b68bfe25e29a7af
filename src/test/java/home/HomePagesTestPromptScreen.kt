package home

import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.composedHorizontalScrollPositions
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.settleFrame
import android.content.ContentValues
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.grok.media.FeatureConfig
import app.grok.media.FeedSection
import app.grok.media.GalleryPhoto
import app.grok.media.ImageFeedState
import app.grok.media.PhotoPickerState
import app.grok.media.TextItem
import app.prompt.PromptTemplates
import loadstate.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import root.DefaultRootComponent

/**
 * The imagine page draws its feed through the image feed's prompt screen: with the gallery-in-feed
 * and template flags on, the local photos' row and the templates' row sit above the sections, and
 * a tapped template fills the prompt bar.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestPromptScreen {
    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }

    @Test
    fun promptScreenShowsPhotosTemplatesAndSections() {
        // The page loads its feature config from the graph's flags (the flag service's file turns both rows on), and its
        // photos row from the device's photos.
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "fox.jpg") })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        settleFrame(view)
        val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        home.onChildSelected(1)
        val page = home.stack.value.items[1].instance as ImaginePage
        page.component.updateState {
            it.copy(
                config = FeatureConfig(imagineTemplatesEnabled = true, imagineGalleryInFeedEnabled = true),
                templates = PromptTemplates(listOf("a cat in space")),
                photoPickerState = PhotoPickerState(photos = listOf(GalleryPhoto(1, "content://media/external/images/1"))),
                imageFeedState = ImageFeedState(Loaded(listOf(FeedSection("s1", textItem = TextItem("a fox on a hill"))))),
            )
        }
        repeat(20) { settleFrame(view) }

        val texts = composedTexts(view)
        assertTrue("composed texts: $texts", texts.containsAll(listOf("a cat in space", "a fox on a hill")))
        // Three rows scroll sideways: the home pager, the gallery row of the local photos and the templates' row.
        assertEquals(3, composedHorizontalScrollPositions(view).size)
        val nodes = composedNodes(view)

        nodes.first { SemanticsActions.OnClick in it.config && it.shows("a cat in space") }.config[SemanticsActions.OnClick].action!!()
        assertEquals("a cat in space", page.component.state.value.promptToPopulate?.text)
    }
}
