package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** A feedback action on an injection. */
@Serializable
sealed class FeedbackAction {
    /** Dismisses the injection, showing [feedbackMessage] if any. */
    @Serializable
    data class DismissAction(val feedbackMessage: RichText? = null) : FeedbackAction()

    @Serializable
    data object Unknown : FeedbackAction()
}
