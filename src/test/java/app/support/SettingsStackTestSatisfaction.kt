package app.support

import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.settleTasks
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import satisfaction.SatisfactionStore

/**
 * The screen graph's satisfaction observer shows the config's survey on the launcher's home screen
 * once its minimum of sessions has started (not before), draws the chosen answer on the theme's primary
 * colour (as its Send button) and records the answers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsStackTestSatisfaction {
    @Test
    fun promptShowsFromItsSessionAndRecordsTheAnswer() {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        // The flag service's file serves the survey from the third session on.
        repeat(2) {
            val earlier = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(3) { settleTasks(earlier.window.decorView) }
            assertTrue("How satisfied are you?" !in composedTexts(earlier.window.decorView))
        }

        val third = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = third.window.decorView
        assertTrue(textsShowing(view, "How satisfied are you?").contains("How satisfied are you?"))
        tap(view, "Thumbs up")
        val primary = colourIn(view, "Send", 0.125f, 0.5f)
        assertEquals(primary, colourIn(view, "Thumbs up", 0.5f, 0.125f))
        assertNotEquals(primary, colourIn(view, "Thumbs down", 0.5f, 0.125f))
        type(view, "Quick answers", -1)
        tap(view, "Send")
        val store = app.repositoryComponent.satisfactionStore.get() as SatisfactionStore
        assertEquals(mapOf("overall" to "up", "why" to "Quick answers"), store.answers("app_satisfaction"))
        assertTrue("How satisfied are you?" !in composedTexts(view))
    }

    /** The colour drawn (native graphics) at fractions [fx], [fy] of the clickable node under [view] that shows [text]. */
    private fun colourIn(view: View, text: String, fx: Float, fy: Float): Int {
        fun SemanticsNode.shows(): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows() }
        val box = composedNodes(view).last { SemanticsActions.OnClick in it.config && it.shows() }.boundsInWindow
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        return shot.getPixel((box.left + box.width * fx).toInt(), (box.top + box.height * fy).toInt())
    }
}
