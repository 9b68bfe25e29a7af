// Stands in for the support SDK's emoji rating question file class (not served): an option's tap.
package io.intercom.android.sdk.survey.ui.questiontype.numericscale

import io.intercom.android.sdk.survey.model.SurveyData

object EmojiQuestionKt {
    /** Hands the rating of the tapped [option] to [onSelect]. */
    @JvmStatic
    fun b(onSelect: (Int) -> Unit, option: SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption): Any {
        onSelect(option.value)
        return Unit
    }
}
