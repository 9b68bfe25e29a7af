package app.support

import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.composedTexts
import ai.x.grok.settleTasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import satisfaction.SatisfactionStore

/**
 * The screen graph's satisfaction observer shows the config's survey on the launcher's home screen
 * once its minimum of sessions has started (not before), and records the answers.
 */
@RunWith(RobolectricTestRunner::class)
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
        type(view, "Quick answers", -1)
        tap(view, "Send")
        val store = app.repositoryComponent.satisfactionStore.get() as SatisfactionStore
        assertEquals(mapOf("overall" to "up", "why" to "Quick answers"), store.answers("app_satisfaction"))
        assertTrue("How satisfied are you?" !in composedTexts(view))
    }
}
