package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/** Error codes of the onboarding task service. */
@Serializable
enum class TaskServiceErrorCode {
    InvalidFlowToken,
    FlowNotFound,
    SubtaskNotFound,
    InvalidInput,
    RateLimited,
}
