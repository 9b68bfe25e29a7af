// Stands in for the support SDK's survey screen (the SDK is not served): a shown survey's questions, its answers sent to the stand-in client.
package io.intercom.android.sdk.survey.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.EventMapper
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.blocks.SwitchedFunction0
import io.intercom.android.sdk.m5.helpcenter.ui.Title
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question
import io.intercom.android.sdk.survey.ui.models.Answer

class IntercomSurveyActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val client = Intercom.client()
        val survey = intent.getStringExtra(EXTRA_SURVEY_ID)?.let { client.shownSurveys[it] }
        if (survey == null) {
            finish()
            return
        }
        setContent { app.compose.util.ComposeHelpers.AppTheme(null) { SurveyContent(survey) { answers -> client.sendSurveyResponse(survey.id, answers) } } }
    }

    companion object {
        /** The extra naming the shown survey. */
        const val EXTRA_SURVEY_ID = "intercom_survey_id"
    }
}

/** [survey]'s questions; "Submit" hands the answers to [onSubmit] once every question has one, then thanks. */
@Composable
private fun SurveyContent(survey: SurveyData, onSubmit: (Map<String, Answer>) -> Unit) {
    val answers = remember { mutableStateMapOf<String, Answer>() }
    var submitted by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        Title(survey.title)
        if (submitted) {
            Text("Thanks for your answers.", Modifier.padding(16.dp))
            return@Column
        }
        // This stub lays every step's questions out on one page under a single Submit button,
        // whereas surveys in the Intercom SDK move through their steps one at a time.
        val questions = survey.steps.flatMap { it.questions }
        for (question in questions) {
            Text(question.title, Modifier.padding(16.dp))
            val onAnswer: (Any?) -> Any? = { answers[question.id] = it as Answer }
            when (question) {
                is Question.NumericRatingQuestionModel -> Row(Modifier.padding(horizontal = 16.dp)) {
                    val onSelect: (Int) -> Unit = { onAnswer(Answer.SingleAnswer(it.toString())) }
                    for (option in question.options) {
                        val emoji = option as Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
                        val chosen = (answers[question.id] as? Answer.SingleAnswer)?.answer == emoji.value.toString()
                        // An option's tap goes through the SDK's emoji option lambda (kind 7).
                        Text(
                            emoji.emoji,
                            Modifier.semantics { selected = chosen }.clickable { SwitchedFunction0(7, onSelect, emoji)() }.padding(12.dp),
                        )
                    }
                }
                // The typed text becomes the answer through the SDK's text lambdas (kinds 14 and 15).
                is Question.ShortTextQuestionModel -> TextAnswer(answers[question.id], EventMapper(onAnswer, 14), singleLine = true)
                is Question.LongTextQuestionModel -> TextAnswer(answers[question.id], EventMapper(onAnswer, 15), singleLine = false)
            }
        }
        Button(
            { onSubmit(answers.toMap()); submitted = true },
            Modifier.padding(16.dp),
            enabled = questions.all { answers[it.id] != null },
        ) { Text("Submit") }
    }
}

@Composable
private fun TextAnswer(answer: Answer?, onText: (Any?) -> Any?, singleLine: Boolean) {
    TextField(
        (answer as? Answer.SingleAnswer)?.answer.orEmpty(),
        { onText(it) },
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        singleLine = singleLine,
    )
}
