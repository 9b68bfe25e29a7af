package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** How a half cover is presented. */
@Serializable
enum class HalfCoverDisplayType {
    Cover,
    Sheet,
}
