// Stands in for the support SDK's survey answer model (not served): the answers a survey question can hold.
package io.intercom.android.sdk.survey.ui.models

/** An answer to a survey question. */
sealed class Answer {
    /** One answer: a chosen option or typed text. */
    data class SingleAnswer(val answer: String) : Answer()

    /** Answers chosen from a question's options, and the text typed into its "other" option. */
    data class MultipleAnswer(val answers: Set<String>, val otherAnswer: String = "") : Answer() {
        companion object {
            /** The multiple answer holding the one option [answer]. */
            @JvmStatic
            fun a(answer: String): MultipleAnswer = MultipleAnswer(setOf(answer))
        }
    }
}
