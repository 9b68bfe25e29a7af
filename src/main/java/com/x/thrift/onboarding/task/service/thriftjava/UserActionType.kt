package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/** Actions on a user that can trigger a prompt. */
@Serializable
enum class UserActionType {
    Follow,
    Unfollow,
    Block,
    Mute,
}
