/*
 * Offers a one-step survey to the support SDK's client before the activity starts. It then finds
 * the SDK screen the app started and answers both questions. Last, it compares the responses the
 * client recorded.
 */
package app.support

import ai.x.grok.MainActivity
import ai.x.grok.settleTasks
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.SurveyResponse
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question
import io.intercom.android.sdk.survey.ui.models.Answer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A survey that the support SDK offers shows over the launcher's screen; its answers are sent to the SDK. */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestSupportSurvey {
    @Test
    fun offeredSurveyIsShownAndAnswered() {
        val rating = Question.NumericRatingQuestionModel(
            "ease", "How easy was it?",
            listOf(1 to "🙁", 2 to "😐", 3 to "🙂").map { (value, emoji) -> Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption(value, emoji) },
        )
        val survey = SurveyData("survey-1", "Tell us how we did", listOf(SurveyData.Step(listOf(rating, Question.ShortTextQuestionModel("better", "What could be better?")))))
        Intercom.client().offerSurvey(survey)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(3) { settleTasks(activity.window.decorView) }

        val (_, screen) = startedSupportScreen()
        assertTrue(textsShowing(screen, "What could be better?").containsAll(listOf("Tell us how we did", "How easy was it?", "What could be better?")))
        // The answer is recorded as the string "3", the tapped option's value, not as the emoji.
        tap(screen, "🙂")
        type(screen, "Faster answers")
        tap(screen, "Submit")
        assertTrue(textsShowing(screen, "Thanks for your answers.").contains("Thanks for your answers."))
        // The answers are keyed by the question ids "ease" and "better" under the survey id, each
        // as a SingleAnswer.
        assertEquals(
            listOf(SurveyResponse("survey-1", mapOf("ease" to Answer.SingleAnswer("3"), "better" to Answer.SingleAnswer("Faster answers")))),
            Intercom.client().surveyResponses,
        )
    }
}
