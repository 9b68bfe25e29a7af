package app.ui.topbar

import ai.x.grok.composedNodes
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The expandable menu opens from its action button, and choosing a row runs that row's action. */
@RunWith(RobolectricTestRunner::class)
class TopBarContentTest {
    @Test
    fun menuRowRunsItsAction() {
        var renamed = 0
        val items = persistentListOf(MenuItem.Action("Rename") { renamed++ }, MenuItem.Separator, MenuItem.Action("Delete") {})
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // defaults 10: the modifier and the anchor (the action button) are left out.
        activity.setContent { TopBarContent.expandableMenu(items, null, false, null, currentComposer, 0, 10) }
        idle()
        assertFalse(texts().contains("Rename"))

        click { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More") == true }
        assertTrue("menu texts: ${texts()}", texts().containsAll(listOf("Rename", "Delete")))

        click { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Rename" } == true }
        assertEquals(1, renamed)
    }

    /**
     * Runs the main looper for two seconds of frames. The dropdown's popup keeps posting work, so the
     * looper is run a bounded number of tasks per frame rather than until idle.
     */
    private fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(120) {
            var tasks = 0
            while (!looper.isIdle && tasks++ < 200) looper.runOneTask()
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        }
    }

    /** The nodes of every attached window, the dropdown's popup included. */
    private fun nodes(): List<SemanticsNode> {
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        val views = ReflectionHelpers.getField<List<View>>(global, "mViews")
        return views.toList().filter { it.isAttachedToWindow }.flatMap(::composedNodes)
    }

    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the innermost clickable node that holds a node matching [label]. */
    private fun click(label: (SemanticsNode) -> Boolean) {
        fun holds(node: SemanticsNode): Boolean = label(node) || node.children.any(::holds)
        val node = nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
