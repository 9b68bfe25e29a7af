package app.grok.media

/**
 * Action carrying the feedback target together with the sheet state.
 * Share action that pairs the feedback target with its sheet state.
 */
data class SubmitFeedback(
    val feedback: FeedbackTarget,
    val feedbackSheetState: FeedbackSheetState,
) : Action, ShareAction
