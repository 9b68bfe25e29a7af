package app.widget

import ai.x.grok.widget.GrokAppWidgetReceiver
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.Applier
import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren
import androidx.glance.EmittableWithText
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.RemoteViewsRoot
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The receiver's widget, composed at a size, shows the open-chat button above the mode tiles when
 * tall enough and the mode row alone (chat as a button) when not. Composed into Glance's own tree,
 * as Glance 1.1 has no public call that hands back the RemoteViews made from it.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetViewTest {
    private fun texts(size: DpSize): List<String> = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val widget = GrokAppWidgetReceiver().glanceAppWidget as WidgetView
        val root = RemoteViewsRoot(maxDepth = 50)
        val shown = mutableListOf<String>()
        fun walk(node: Emittable) {
            if (node is EmittableWithText) shown += node.text
            if (node is EmittableWithChildren) node.children.forEach(::walk)
        }
        withContext(BroadcastFrameClock()) {
            val recomposer = Recomposer(coroutineContext)
            val composition = Composition(Applier(root), recomposer)
            composition.setContent {
                CompositionLocalProvider(LocalContext provides context, LocalSize provides size) {
                    WidgetContentLambda(context, widget, 2).invoke(currentComposer, 0)
                }
            }
            walk(root)
            composition.dispose()
            recomposer.cancel()
        }
        shown
    }

    @Test
    fun tallWidgetShowsOpenChatAboveModes() {
        assertEquals(listOf("Open chat", "Chat", "Voice", "Imagine"), texts(DpSize(300.dp, 200.dp)))
    }

    @Test
    fun shortWidgetShowsModeRowOnly() {
        assertEquals(listOf("Chat", "Voice", "Imagine"), texts(DpSize(300.dp, 100.dp)))
    }
}
