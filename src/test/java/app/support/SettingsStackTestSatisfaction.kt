package app.support

import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.composedTexts
import ai.x.grok.settleTasks
import app.flags.FeatureFlagClient
import flags.ConfigKey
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
        val survey = mapOf(
            "surveyTitle" to "How satisfied are you?",
            "statsigSurveyName" to "app_satisfaction",
            "elements" to listOf(
                mapOf("thumbs" to mapOf("id" to "overall", "values" to listOf(
                    mapOf("valueId" to "up", "label" to "thumbs_up"), mapOf("valueId" to "down", "label" to "thumbs_down")))),
                mapOf("textBox" to mapOf("id" to "why", "placeholder" to "Tell us more", "size" to "TEXT_BOX_SIZE_SM")),
            ),
        )
        (app.appComponent.featureConfigRepository.get() as FeatureFlagClient)
            .setConfig(ConfigKey.ANDROID_SATISFACTION_SURVEY, mapOf("min_sessions" to 2, "survey" to survey))

        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(3) { settleTasks(first.window.decorView) }
        assertTrue("How satisfied are you?" !in composedTexts(first.window.decorView))

        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = second.window.decorView
        assertTrue(textsShowing(view, "How satisfied are you?").contains("How satisfied are you?"))
        tap(view, "Thumbs up")
        type(view, "Quick answers", -1)
        tap(view, "Send")
        val store = app.repositoryComponent.satisfactionStore.get() as SatisfactionStore
        assertEquals(mapOf("overall" to "up", "why" to "Quick answers"), store.answers("app_satisfaction"))
        assertTrue("How satisfied are you?" !in composedTexts(view))
    }
}
