/*
 * Effect and event carrying a feedback sheet state. Equality, hashing and the string form depend
 * only on that state, so two instances with equal states compare equal.
 */
package app.media.actions

import app.grok.media.FeedbackSheetState

class ShowFeedbackSheet(val feedbackSheetState: FeedbackSheetState) : ReviewSurfaceEffect, MediaActionEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowFeedbackSheet || feedbackSheetState != other.feedbackSheetState) return false
        return true
    }

    override fun hashCode(): Int {
        return feedbackSheetState.hashCode()
    }

    override fun toString(): String {
        return "ShowFeedbackSheet(feedbackSheetState=$feedbackSheetState)"
    }
}
