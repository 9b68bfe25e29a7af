package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/** Where a reactive prompt is shown. */
@Serializable
enum class ReactiveDisplayLocation {
    Timeline,
    TweetDetail,
    Profile,
}
