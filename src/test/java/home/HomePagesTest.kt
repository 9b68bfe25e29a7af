package home

import ai.x.grok.MainActivity
import ai.x.grok.R
import ai.x.grok.composedTexts
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.DefaultRootComponent

/** The home pager that MainActivity starts on draws its pages: the conversation's top bar, then the image feed's prompt label. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    private fun buttons(view: View): Int {
        var count = 0
        fun walkNode(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Role) == Role.Button) count++
            node.children.forEach(::walkNode)
        }
        fun walkView(v: View) {
            if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walkView(v.getChildAt(i))
        }
        walkView(view)
        return count
    }

    @Test
    fun homePagesDrawTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        val pages = home.stack.value.items.map { it.instance }
        assertTrue("pages: $pages", pages[0] is ConversationPage)
        assertEquals("ImaginePage", pages[1]!!::class.simpleName)
        // The conversation page is first: its top bar's menu button is composed.
        assertEquals(1, buttons(activity.window.decorView))

        home.onChildSelected(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val texts = composedTexts(activity.window.decorView)
        assertTrue("composed texts: $texts", activity.getString(R.string.input_mode_default) in texts)
    }
}
