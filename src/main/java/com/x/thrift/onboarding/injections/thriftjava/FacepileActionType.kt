package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** What tapping a facepile does. */
@Serializable
enum class FacepileActionType {
    None,
    OpenProfiles,
}
