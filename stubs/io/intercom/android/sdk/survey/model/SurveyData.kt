// Stands in for the support SDK's survey model (the SDK is not served): a survey's steps and their questions (emoji rating, short and long text).
package io.intercom.android.sdk.survey.model

/** A survey: its id and title, and its steps in order. */
class SurveyData(val id: String, val title: String, val steps: List<Step>) {
    /** A step of the survey: its questions in order. */
    class Step(val questions: List<Question>) {
        /** A question: its id and what it asks. */
        sealed class Question(val id: String, val title: String) {
            /** A question answered with one of [options]. */
            class NumericRatingQuestionModel(id: String, title: String, val options: List<RatingOption>) : Question(id, title) {
                sealed class RatingOption {
                    /** An emoji option that stands for the rating [value]. */
                    class EmojiRatingOption(val value: Int, val emoji: String = value.toString()) : RatingOption()
                }
            }

            /** A question answered with a line of text. */
            class ShortTextQuestionModel(id: String, title: String) : Question(id, title)

            /** A question answered with a longer text. */
            class LongTextQuestionModel(id: String, title: String) : Question(id, title)
        }
    }
}
