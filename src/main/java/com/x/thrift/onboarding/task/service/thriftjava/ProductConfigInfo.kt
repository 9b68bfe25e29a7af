/*
 * Holds what the product registry keeps for one product. Name and identifier default to empty
 * strings. Six lists of nullable ids and a map of prompt formats are required. The serializer
 * builds it through the secondary constructor, where bit 1 shl n of seen marks element n as read.
 * name and identifier fall back to "" when their bit is clear. Each of the seven collections must
 * have its bit set and a non-null value, or required throws. For example, seen = 511 with every
 * collection present succeeds. seen = 509 (bit 2 clear) yields an empty identifier and still
 * succeeds. seen = 507 (bit 4 clear) throws for flowConfigs. Since arguments are evaluated in
 * order, the lowest-indexed missing element is the one reported.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import app.onboarding.serializers2.ProductConfigInfoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * What the product registry holds for one product: its name and identifier, the ids of its flow,
 * task and subtask configs, its injection candidates and fatigue groups, and the prompt formats it
 * supports.
 */
@Serializable(with = ProductConfigInfoSerializer::class)
class ProductConfigInfo(
    val name: String = "",
    val identifier: String = "",
    val flowConfigs: List<String?>,
    val taskConfigs: List<String?>,
    val subtaskConfigs: List<String?>,
    val injectionCandidates: List<String?>,
    val fatigueGroups: List<String?>,
    val supportedPromptFormats: Map<String, String?>,
    val flowConfigIds: List<String?>,
) {
    /** Built by the serializer: bit n of [seen] is set when element n was read. */
    constructor(
        seen: Int,
        name: String?,
        identifier: String?,
        flowConfigs: List<String?>?,
        taskConfigs: List<String?>?,
        subtaskConfigs: List<String?>?,
        injectionCandidates: List<String?>?,
        fatigueGroups: List<String?>?,
        supportedPromptFormats: Map<String, String?>?,
        flowConfigIds: List<String?>?,
    ) : this(
        if (seen and 1 != 0 && name != null) name else "",
        if (seen and 2 != 0 && identifier != null) identifier else "",
        required(seen, 4, flowConfigs, "flowConfigs"),
        required(seen, 8, taskConfigs, "taskConfigs"),
        required(seen, 16, subtaskConfigs, "subtaskConfigs"),
        required(seen, 32, injectionCandidates, "injectionCandidates"),
        required(seen, 64, fatigueGroups, "fatigueGroups"),
        required(seen, 128, supportedPromptFormats, "supportedPromptFormats"),
        required(seen, 256, flowConfigIds, "flowConfigIds"),
    )

    /**
     * Compares all nine fields; lists and the map use their own structural equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductConfigInfo) return false
        return name == other.name && identifier == other.identifier && flowConfigs == other.flowConfigs &&
            taskConfigs == other.taskConfigs && subtaskConfigs == other.subtaskConfigs &&
            injectionCandidates == other.injectionCandidates && fatigueGroups == other.fatigueGroups &&
            supportedPromptFormats == other.supportedPromptFormats && flowConfigIds == other.flowConfigIds
    }

    /**
     * None of the fields is nullable, so each contributes its hash directly, combined with
     * multiplier 31 in declaration order.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + identifier.hashCode()
        result = 31 * result + flowConfigs.hashCode()
        result = 31 * result + taskConfigs.hashCode()
        result = 31 * result + subtaskConfigs.hashCode()
        result = 31 * result + injectionCandidates.hashCode()
        result = 31 * result + fatigueGroups.hashCode()
        result = 31 * result + supportedPromptFormats.hashCode()
        result = 31 * result + flowConfigIds.hashCode()
        return result
    }

    /**
     * Prints all nine fields in declaration order.
     */
    override fun toString(): String =
        "ProductConfigInfo(name=$name, identifier=$identifier, flowConfigs=$flowConfigs, taskConfigs=$taskConfigs, " +
            "subtaskConfigs=$subtaskConfigs, injectionCandidates=$injectionCandidates, fatigueGroups=$fatigueGroups, " +
            "supportedPromptFormats=$supportedPromptFormats, flowConfigIds=$flowConfigIds)"

    /**
     * childSerializers follows the element order used by the seen bits.
     */
    companion object {
        /**
         * One Lazy instance serves the six id-list elements (indices 2 to 6 and 8), so the
         * list-of-nullable-strings serializer is built at most once for all of them.
         */
        private val idList = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer().nullable) }

        /** Element serializers by element index; the lists and the map are built on first use. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazyOf(String.serializer()),
            lazyOf(String.serializer()),
            idList,
            idList,
            idList,
            idList,
            idList,
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), String.serializer().nullable) },
            idList,
        ) as Array<Lazy<KSerializer<Any>>>

        /**
         * Returns the value only when its bit is set and the value is non-null. A read but null
         * collection throws just as an unread one does.
         */
        private fun <T> required(seen: Int, bit: Int, value: T?, field: String): T =
            if (seen and bit != 0 && value != null) value
            else throw MissingFieldException(field, ProductConfigInfoSerializer.descriptor.serialName)
    }
}
