package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** What the client logs when an injection is shown or acted on. */
@Serializable
data class ClientEventInfo(
    val component: String? = null,
    val element: String? = null,
    val details: String? = null,
)
