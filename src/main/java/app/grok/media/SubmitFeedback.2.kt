package app.grok.media

/**
 * Share action that pairs the feedback target with its sheet state.
 */
data class SubmitFeedback(
    val feedback: FeedbackTarget,
    val feedbackSheetState: FeedbackSheetState,
) : ShareAction
