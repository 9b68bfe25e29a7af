/*
 * Holds one task's name, its subtask configs, an identifier and a product id. The serializer's
 * constructor takes its arguments in an order that differs from the element bits: seen comes
 * fourth, and subtaskConfigs last. Yet name is bit 1, subtaskConfigs bit 2, identifier bit 4 and
 * productId bit 8. Only subtaskConfigs is required, and a missing or null list throws
 * MissingFieldException. For example, seen = 3 keeps name and the list, and sets identifier and
 * productId to null even when values are passed. seen = 5 throws for subtaskConfigs.
 */
package com.x.thrift.onboarding.task.service.flows.thriftjava

import com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The configuration of one task: its name, the configs of its subtasks, an identifier and a product. */
@Serializable(with = onboarding.serializers.TaskConfigSerializer::class)
class TaskConfig(
    val name: String = "",
    val subtaskConfigs: List<SubtaskConfig>,
    val identifier: String? = null,
    val productId: String? = null,
) {
    /** Built by the serializer: bit n of [seen] is set when element n was read. */
    constructor(
        name: String?,
        identifier: String?,
        productId: String?,
        seen: Int,
        subtaskConfigs: List<SubtaskConfig>?,
    ) : this(
        if (seen and 1 != 0 && name != null) name else "",
        if (seen and 2 != 0 && subtaskConfigs != null) subtaskConfigs
        else throw MissingFieldException("subtaskConfigs", onboarding.serializers.TaskConfigSerializer.descriptor.serialName),
        if (seen and 4 != 0) identifier else null,
        if (seen and 8 != 0) productId else null,
    )

    /**
     * Compares all four fields; subtaskConfigs uses list equality, element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskConfig) return false
        return name == other.name && subtaskConfigs == other.subtaskConfigs &&
            identifier == other.identifier && productId == other.productId
    }

    /**
     * Uses the same fields as equals, with multiplier 31; a null identifier or productId counts as
     * 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + subtaskConfigs.hashCode()
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including the whole subtask config list.
     */
    override fun toString(): String =
        "TaskConfig(name=$name, subtaskConfigs=$subtaskConfigs, identifier=$identifier, productId=$productId)"

    /**
     * Indexed by element number (name, subtaskConfigs, identifier, productId), not by the
     * constructor's parameter order.
     */
    companion object {
        /** Element serializers by element index; the subtask config list is built on first use. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazyOf(String.serializer() as KSerializer<Any>),
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                // The list serializer is created on first use; the casts only widen its type for
                // the shared array.
                ListSerializer(SubtaskConfig.Companion.serializer() as KSerializer<SubtaskConfig>) as KSerializer<Any>
            },
            lazyOf(String.serializer() as KSerializer<Any>),
            lazyOf(String.serializer() as KSerializer<Any>),
        )
    }
}
