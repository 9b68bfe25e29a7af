package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** The feedback actions offered on an injection. */
@Serializable
data class FeedbackInfo(
    val feedbackActions: List<FeedbackAction> = emptyList(),
)
