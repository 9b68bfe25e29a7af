package com.x.thrift.onboarding.task.service.flows.thriftjava

import kotlinx.serialization.Serializable

/** What the back action does inside a subtask. */
@Serializable
enum class SubtaskBackNavigationType {
    Default,
    Disabled,
    Cancel,
}
