// Stands in for the support SDK's long-text question lambda (not served): the typed text becomes the answer.
package io.intercom.android.sdk.survey.ui.questiontype.text

import io.intercom.android.sdk.survey.ui.models.Answer

/** Hands [text] to [onAnswer] as a single answer. */
fun d(text: String, onAnswer: ((Any?) -> Any?)?): Any? = onAnswer!!.invoke(Answer.SingleAnswer(text))
