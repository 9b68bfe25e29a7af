/*
 * Wraps a chosen FeedbackTarget in one of three feedback events, adding the stored FeedbackType,
 * and passes it to onFeedback.
 */
package app.effects

import actions.FeedbackAction
import feedback.FeedbackSelected
import app.grok.media.FeedbackTarget
import app.grok.media.FeedbackType
import feedback.SubmitFeedback

class FeedbackLambda(val onFeedback: (Any?) -> Unit, val dispatcher: FeedbackType, val kind: Int) :
    (Any?) -> Unit {
    /**
     * kind 0 sends FeedbackAction, 1 sends SubmitFeedback, and any other value sends
     * FeedbackSelected.
     */
    override fun invoke(p1: Any?) {
        val target = p1 as FeedbackTarget
        when (this.kind) {
            0 -> {
                onFeedback.invoke(FeedbackAction(target, dispatcher))
            }

            1 -> {
                onFeedback.invoke(SubmitFeedback(target, dispatcher))
            }

            else -> {
                onFeedback.invoke(FeedbackSelected(target, dispatcher))
            }
        }
    }

}
