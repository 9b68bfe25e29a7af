package app.chat3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat input's button slot: with text typed and not recording, its send button sends. */
@RunWith(RobolectricTestRunner::class)
class ChatInputAnimatedContentTest {
    @Test
    fun sendButtonSendsWhenThereIsText() {
        var sent = 0
        var cancelled = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AnimatedContent(targetState = false to true) { state ->
                ChatInputAnimatedContent({ cancelled++ }, true, {}, true, { sent++ })
                    .invoke(this, state, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val send = nodes(activity.window.decorView).single { it.config.getOrNull(SemanticsProperties.TestTag) == "input_send_button" }
        send.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, sent)
        assertEquals(0, cancelled)
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walkNode(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walkNode)
        }
        fun walkView(v: View) {
            if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walkView(v.getChildAt(i))
        }
        walkView(view)
        return nodes
    }
}
