package feedback

import app.grok.media.FeedbackTarget
import app.grok.media.FeedbackType

/** The user sends [target] as feedback on the sheet [sheet]. */
data class SubmitFeedback(
    val target: FeedbackTarget,
    val sheet: FeedbackType,
)

/** The user picked [target] on the feedback sheet [sheet], not yet sent. */
data class FeedbackSelected(
    val target: FeedbackTarget,
    val sheet: FeedbackType,
)
