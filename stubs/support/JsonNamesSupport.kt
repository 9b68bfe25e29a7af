// Stands in for kotlinx.serialization-json's internal helpers of the deserialization names map (naming strategy, put-or-throw).
package support

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object JsonNamesSupport {
    /** The naming strategy of [json] that applies to [descriptor]'s elements: classes only. */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun validate(json: Json, descriptor: SerialDescriptor): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

    /** Puts [name] for element [index]; a name already taken by another element throws. */
    @JvmStatic
    fun putName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
        if (name in map) {
            throw SerializationException(
                "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of " +
                    "the names for $entity ${descriptor.getElementName(map.getValue(name))} in $descriptor",
            )
        }
        map[name] = index
    }
}
