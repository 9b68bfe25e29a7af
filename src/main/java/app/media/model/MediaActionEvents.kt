package app.media.model

import app.grok.media.FeedbackTarget
import app.grok.media.VideoNavigationEvent

/** Unlike the shown media. */
data object UnlikeEvent : VideoNavigationEvent

/** Report an issue of the kind [target] with the shown media. */
data class SubmitIssue(val target: ReportedIssue) : VideoNavigationEvent

/** The kind of issue a report is about; [type] is sent with the feedback event. */
data class ReportedIssue(val type: String)

/** Feedback the user wrote in their own words: [text], in the category [category]. */
data class FreeTextFeedbackTarget(val text: String, private val category: String) : FeedbackTarget {
    override fun category(): String = category
}
