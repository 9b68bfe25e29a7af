/*
 * Starts MainActivity in Robolectric with no server and switches the home component to its second
 * child. It fills the imagine page's prompt through the component state, then taps the pill button
 * showing Continue through its OnClick semantics action. The prompt must be in an editable field
 * before the tap and gone after it. Each step settles frames so composition catches up.
 */
package home

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.settleFrame
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.grok.media.PopulatedPrompt
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import root.DefaultRootComponent

/**
 * The imagine page's prompt bar ends in the chat widgets' pill button (ChatComponents.ActionButton, "Continue"):
 * a tap hands the typed prompt on and empties the field.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestContinueButton {
    /**
     * True if this node, or any node below it, has a Text entry equal to text.
     */
    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }

    @Test
    fun continueButtonSendsAndEmptiesThePrompt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        settleFrame(view)
        val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        // Selects index 1, which must hold the ImaginePage, or the cast below fails.
        home.onChildSelected(1)
        repeat(10) { settleFrame(view) }
        val page = home.stack.value.items[1].instance as ImaginePage
        // Sets promptToPopulate directly instead of typing into the field.
        page.component.updateState { it.copy(promptToPopulate = PopulatedPrompt("a red kite at dusk", false)) }
        repeat(10) { settleFrame(view) }
        fun fields() = composedNodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertTrue("text fields: ${fields()}", "a red kite at dusk" in fields())

        // The label sits in a child of the button, so the search matches clickable nodes whose
        // subtree shows Continue and takes the last.
        composedNodes(view).last { SemanticsActions.OnClick in it.config && it.shows("Continue") }
            .config[SemanticsActions.OnClick].action!!()
        repeat(10) { settleFrame(view) }
        assertFalse("text fields: ${fields()}", "a red kite at dusk" in fields())
    }
}
