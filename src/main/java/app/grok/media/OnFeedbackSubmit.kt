package app.grok.media

/**
 * VideoEvent carrying submitted feedback together with the feedback sheet state at submission.
 */
data class OnFeedbackSubmit(val feedback: FeedbackEvent, val feedbackSheetState: FeedbackSheetState) : VideoEvent
