package com.x.thrift.onboarding.task.service.flows.thriftjava

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A request that starts or continues an onboarding task flow: the flow to run or the token of the
 * running one, the inputs of the subtasks answered so far and the subtask versions the client knows.
 */
@Serializable(with = onboarding.serializers.TaskRequestSerializer::class)
class TaskRequest(
    val flowName: String? = null,
    val flowToken: String? = null,
    val subtaskInputs: List<SubtaskInput>,
    val inputFlowData: InputFlowData? = null,
    val simCountryCode: String? = null,
    val subtaskVersions: Map<String, Int>? = null,
) {
    /** Built by the serializer: bit n of [seen] is set when element n was read. */
    constructor(
        seen: Int,
        flowName: String?,
        flowToken: String?,
        subtaskInputs: List<SubtaskInput>?,
        inputFlowData: InputFlowData?,
        simCountryCode: String?,
        subtaskVersions: Map<String, Int>?,
    ) : this(
        if (seen and 1 != 0) flowName else null,
        if (seen and 2 != 0) flowToken else null,
        if (seen and 4 != 0 && subtaskInputs != null) subtaskInputs
        else throw MissingFieldException("subtaskInputs", onboarding.serializers.TaskRequestSerializer.descriptor.serialName),
        if (seen and 8 != 0) inputFlowData else null,
        if (seen and 16 != 0) simCountryCode else null,
        if (seen and 32 != 0) subtaskVersions else null,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRequest) return false
        return flowName == other.flowName && flowToken == other.flowToken &&
            subtaskInputs == other.subtaskInputs && inputFlowData == other.inputFlowData &&
            simCountryCode == other.simCountryCode && subtaskVersions == other.subtaskVersions
    }

    override fun hashCode(): Int {
        var result = flowName?.hashCode() ?: 0
        result = 31 * result + (flowToken?.hashCode() ?: 0)
        result = 31 * result + subtaskInputs.hashCode()
        result = 31 * result + (inputFlowData?.hashCode() ?: 0)
        result = 31 * result + (simCountryCode?.hashCode() ?: 0)
        result = 31 * result + (subtaskVersions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TaskRequest(flowName=$flowName, flowToken=$flowToken, subtaskInputs=$subtaskInputs, " +
            "inputFlowData=$inputFlowData, simCountryCode=$simCountryCode, subtaskVersions=$subtaskVersions)"

    companion object {
        /** Element serializers by element index; only the list and the map need one built lazily. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazyOf(String.serializer() as KSerializer<Any>),
            lazyOf(String.serializer() as KSerializer<Any>),
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SubtaskInput.serializer()) as KSerializer<Any> },
            lazyOf(InputFlowData.serializer() as KSerializer<Any>),
            lazyOf(String.serializer() as KSerializer<Any>),
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), Int.serializer()) as KSerializer<Any> },
        )
    }
}
