package actions

import app.grok.media.FeedbackTarget
import app.grok.media.FeedbackType

/** The user tapped the feedback option [target] of the sheet [sheet]. */
data class FeedbackAction(
    val target: FeedbackTarget,
    val sheet: FeedbackType,
)
