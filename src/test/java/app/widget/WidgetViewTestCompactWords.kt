/*
 * Renders the compact widget the way a launcher receives it. The widget is composed into Glance's
 * tree, and Glance's normalisation and translation run through reflection to produce RemoteViews.
 * Those RemoteViews are applied into a FrameLayout, which is measured and laid out at 250 x 80 dp
 * at xhdpi density. The test then checks that each tile's TextView fits its word on one line.
 * Native graphics mode makes text measurement real, so lineCount reflects actual wrapping.
 */
package app.widget

import ai.x.grok.widget.GrokAppWidgetReceiver
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.Applier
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The compact widget (250 x 80 dp), laid out as a launcher shows it (its RemoteViews applied, native graphics, a
 * phone's density), shows each tile's word on one line.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
class WidgetViewTestCompactWords {
    @Test
    fun compactTilesShowTheirWordsOnOneLine() {
        val size = DpSize(250.dp, 80.dp)
        val context = RuntimeEnvironment.getApplication()
        val root = RemoteViewsRoot(maxDepth = 50)
        // Glance's own steps from its tree to RemoteViews (internal to Glance, so through their compiled names).
        val views = runBlocking {
            withContext(BroadcastFrameClock()) {
                val recomposer = Recomposer(coroutineContext)
                val composition = Composition(Applier(root), recomposer)
                composition.setContent {
                    CompositionLocalProvider(LocalContext provides context, LocalSize provides size) {
                        WidgetContentLambda(context, GrokAppWidgetReceiver().glanceAppWidget as WidgetView, 2).invoke(currentComposer, 0)
                    }
                }
                // Normalisation rewrites root in place, and it must finish before the translation
                // below reads the tree.
                Class.forName("androidx.glance.appwidget.NormalizeCompositionTreeKt")
                    .getMethod("normalizeCompositionTree", RemoteViewsRoot::class.java).invoke(null, root)
                val translate = Class.forName("androidx.glance.appwidget.RemoteViewsTranslatorKt").methods
                    .first { it.name.startsWith("translateComposition-") && !it.name.endsWith("\$default") }
                // DpSize packs the raw bits of its width and height floats into one Long, width in
                // the high 32 bits and height in the low 32. The mask stops sign extension. For
                // example, 250f is 0x437A0000 and 80f is 0x42A00000, so this size packs to
                // 0x437A000042A00000.
                val packed = (size.width.value.toRawBits().toLong() shl 32) or (size.height.value.toRawBits().toLong() and 0xffffffffL)
                val views = translate.invoke(null, context, 1, root, null, 0, packed, null as ComponentName?) as RemoteViews
                composition.dispose()
                recomposer.cancel()
                views
            }
        }
        val host = FrameLayout(context)
        // apply inflates the RemoteViews into real views using host as the parent. The result must
        // be added to host so that it is measured and laid out with it.
        host.addView(views.apply(context, host))
        val density = context.resources.displayMetrics.density
        // Exact specs of 250 x 80 dp times the density; at xhdpi the density is 2.0, which gives
        // 500 x 160 px.
        host.measure(View.MeasureSpec.makeMeasureSpec((250 * density).toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((80 * density).toInt(), View.MeasureSpec.EXACTLY))
        host.layout(0, 0, host.measuredWidth, host.measuredHeight)
        // Collects every TextView depth-first, in child order.
        fun texts(view: View): List<TextView> = when (view) {
            is TextView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // associate keys by text, so a repeated word keeps only the lineCount of its last view. An
        // extra or missing word changes the map and fails the equality.
        assertEquals(mapOf("Chat" to 1, "Voice" to 1, "Imagine" to 1), texts(host).associate { it.text.toString() to it.lineCount })
    }
}
