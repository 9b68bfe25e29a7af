// Stands in for the support SDK's survey model (the SDK is not served): only the emoji rating option, with its rating value.
package io.intercom.android.sdk.survey.model

class SurveyData {
    class Step {
        class Question {
            class NumericRatingQuestionModel {
                sealed class RatingOption {
                    /** An emoji option that stands for the rating [value]. */
                    class EmojiRatingOption(val value: Int) : RatingOption()
                }
            }
        }
    }
}
