package com.x.thrift.onboarding.task.service.flows.thriftjava

import kotlinx.serialization.Serializable

/** The answer the client gives to one subtask of a flow, named by the subtask's id. */
@Serializable
data class SubtaskInput(
    val subtaskId: String,
    val link: String? = null,
)
