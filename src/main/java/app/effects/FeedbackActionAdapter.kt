/*
 * Turns a chosen feedback target into one action event, built from the cleared conversation's
 * media, origin and possibly details, and hands it to the action callback.
 */
package app.effects

import app.grok.media.ConversationCleared
import app.grok.media.FeedbackTarget
import app.grok.media.SubmitFeedback
import imagegen.ui.ActionEvent
import imagegen.ui.OnMediaActionClicked

class FeedbackActionAdapter(
    private val onAction: (Any) -> Unit,
    private val feedbackSource: ConversationCleared,
    private val mode: Int
) : (FeedbackTarget) -> Unit {
    override fun invoke(feedback: FeedbackTarget) {
        val target = feedbackSource.media
        // Mode 0 wraps SubmitFeedback in OnMediaActionClicked without details; any other mode
        // builds an ActionEvent that also carries feedbackSource.details.
        when (mode) {
            0 -> onAction(OnMediaActionClicked(target, SubmitFeedback(feedback, feedbackSource), feedbackSource.origin))
            else -> onAction(ActionEvent(SubmitFeedback(feedback, feedbackSource), target, feedbackSource.details, feedbackSource.origin))
        }
    }
}
