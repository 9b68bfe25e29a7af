package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/** Ways an account can be verified. */
@Serializable
enum class VerificationType {
    Email,
    Phone,
}
