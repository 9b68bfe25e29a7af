package home

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.settleFrame
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.grok.media.PopulatedPrompt
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import root.DefaultRootComponent

/**
 * The imagine page's scaffold reads the page component's state in its own restart group: a prompt
 * that the state asks to populate is drawn again through the scaffold's restart lambda into the
 * prompt bar under the feed.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestScaffold {
    @Test
    fun promptToPopulateReachesThePromptBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        settleFrame(view)
        val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        home.onChildSelected(1)
        repeat(10) { settleFrame(view) }
        val page = home.stack.value.items[1].instance as ImaginePage
        page.component.updateState { it.copy(promptToPopulate = PopulatedPrompt("a red kite at dusk", false)) }
        repeat(10) { settleFrame(view) }

        val fields = composedNodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertTrue("text fields: $fields", "a red kite at dusk" in fields)
    }
}
