/*
 * Converts TextValue to and from a kotlinx.serialization format as a structure of three optional
 * elements: two nullable strings and a nullable integer. The descriptor fixes element names and
 * indices, and childSerializers lists the matching serializers in the same index order. Both
 * deserialize and serialize address elements by those indices. Deserializing records which
 * elements appeared and passes that mask to the TextValue constructor together with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.serial

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.TextValue
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TextValueSerializer : GeneratedSerializer<TextValue> {
    /**
     * The three elements are registered in index order 0, 1, 2 and each is marked optional, so
     * input may omit any of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.TextValue",
        this,
        3,
    ).apply {
        addElement("test", true)
        addElement("default", true)
        addElement("maxLength", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            Int.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TextValue {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var test: String? = null
        var reading = true
        // Bit mask of the elements that were present in the input
        var seen = 0
        var defaultValue: String? = null
        var maxLength: Int? = null
        while (reading) {
            // Elements are handled in whatever order the decoder reports them. An index above 2
            // throws UnknownFieldException, and DECODE_DONE ends the loop so that endStructure
            // runs afterwards.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The previous value is passed in, so a repeated element is decoded with the
                    // earlier result as its prior value.
                    test = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), test)
                    seen = seen or 1
                }
                1 -> {
                    defaultValue = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), defaultValue)
                    seen = seen or 2
                }
                2 -> {
                    maxLength = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), maxLength)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Missing elements keep null and leave their bit clear; for input holding only maxLength,
        // seen is 4, and test and defaultValue are null.
        return TextValue(seen, test, defaultValue, maxLength)
    }

    override fun serialize(encoder: Encoder, value: TextValue) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val encodeTest = composite.shouldEncodeElementDefault(descriptor, 0)
        val test = value.test
        // A null element is written only when the format asks to encode defaults for it; a
        // non-null element is always written.
        if (encodeTest || test != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), test)
        }
        val encodeDefault = composite.shouldEncodeElementDefault(descriptor, 1)
        val defaultValue = value.defaultValue
        if (encodeDefault || defaultValue != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), defaultValue)
        }
        val encodeMaxLength = composite.shouldEncodeElementDefault(descriptor, 2)
        val maxLength = value.maxLength
        if (encodeMaxLength || maxLength != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), maxLength)
        }
        composite.endStructure(descriptor)
    }
}
