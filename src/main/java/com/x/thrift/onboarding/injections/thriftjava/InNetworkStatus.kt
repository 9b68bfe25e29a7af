package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** Whether the account an injection is about is in the user's network. */
@Serializable
enum class InNetworkStatus {
    InNetwork,
    OutOfNetwork,
}
