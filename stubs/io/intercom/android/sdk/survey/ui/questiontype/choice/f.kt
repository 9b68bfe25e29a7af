// Stands in for the support SDK's choice-question text lambda (not served): the typed "other" option becomes the answer.
package io.intercom.android.sdk.survey.ui.questiontype.choice

import io.intercom.android.sdk.survey.ui.models.Answer

/** Hands [text] to [onAnswer] as a single answer. */
fun f(text: String, onAnswer: ((Any?) -> Any?)?): Any? = onAnswer!!.invoke(Answer.SingleAnswer(text))
