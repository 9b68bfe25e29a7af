package ai.x.grok

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import root.DefaultRootComponent

/** All texts of the composition under [view], read from Compose semantics. */
fun composedTexts(view: View): List<String> {
    val texts = mutableListOf<String>()
    fun walkNode(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach(::walkNode)
    }
    fun walkView(v: View) {
        if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walkView(v.getChildAt(i))
    }
    walkView(view)
    return texts
}

/** The horizontal scroll positions of the composition under [view]: one per horizontally scrolling container (a pager). */
fun composedHorizontalScrollPositions(view: View): List<Float> {
    val positions = mutableListOf<Float>()
    fun walkNode(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.let { positions += it.value() }
        node.children.forEach(::walkNode)
    }
    fun walkView(v: View) {
        if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walkView(v.getChildAt(i))
    }
    walkView(view)
    return positions
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherShowsTheRoot() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.application is GrokApplication)
        // The root that the screen graph builds starts on the home screen, and the root composable
        // draws it: the home pager is composed, the placeholder is gone.
        val home = activity.root.stack.value.active.instance
        assertTrue("active root child: $home", home is DefaultRootComponent.HomeChild)
        val texts = composedTexts(activity.window.decorView)
        assertFalse("composed texts: $texts", activity.getString(R.string.app_name) in texts)
        val before = composedHorizontalScrollPositions(activity.window.decorView)
        assertEquals("home pager scroll positions: $before", 1, before.size)
        // Selecting the second page through the home component scrolls the pager to it.
        val component = (home as DefaultRootComponent.HomeChild).component
        component.onChildSelected(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val after = composedHorizontalScrollPositions(activity.window.decorView)
        assertTrue("home pager scroll positions: $before, then $after", after.single() > before.single())
    }
}
