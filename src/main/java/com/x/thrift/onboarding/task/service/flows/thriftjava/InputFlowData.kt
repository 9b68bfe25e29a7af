package com.x.thrift.onboarding.task.service.flows.thriftjava

import kotlinx.serialization.Serializable

/** Data the client hands to a flow when it starts one: the variant it asks for and the user it is about. */
@Serializable
data class InputFlowData(
    val requestedVariant: String? = null,
    val targetUserId: Long? = null,
)
