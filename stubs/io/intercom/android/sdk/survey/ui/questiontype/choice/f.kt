// Stands in for the support SDK's choice-question text lambda (not served): the typed "other" option becomes the answer.
package io.intercom.android.sdk.survey.ui.questiontype.choice

import io.intercom.android.sdk.survey.ui.models.Answer

/** Hands [text] to [onAnswer] as a single answer. */
fun f(text: String, onAnswer: ((Any?) -> Any?)?): Any? = onAnswer!!.invoke(Answer.SingleAnswer(text))

/**
 * Hands [text], typed into the "other" option, to [onAnswer] with the options already chosen in
 * [answer]: a multiple answer keeps its options, any other answer starts with none.
 */
fun f(answer: Answer, onAnswer: ((Any?) -> Any?)?, text: String): Any? = onAnswer!!.invoke(
    if (answer is Answer.MultipleAnswer) answer.copy(otherAnswer = text) else Answer.MultipleAnswer(emptySet(), text)
)
