/*
 * Serializes a session update wrapper by hand as a two-element structure: the string type at index
 * 0 and the nested SessionUpdate at index 1. Encoding writes both elements in index order.
 * Decoding accepts them in whatever order the format reports. Both must be present before the
 * wrapper is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.voice

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object SessionUpdateWrapperSerializer : KSerializer<SessionUpdateWrapper> {
    /**
     * The element order here fixes the indices 0 and 1 that serialize and deserialize both use, so
     * reordering these elements changes the mapping.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.x.grok.voice.SessionUpdateWrapper") {
        element<String>("type")
        element("session", SessionUpdate.serializer().descriptor)
    }
    override fun serialize(encoder: Encoder, value: SessionUpdateWrapper) {
        val encoder2 = encoder.beginStructure(descriptor)
        encoder2.encodeStringElement(descriptor, 0, value.type)
        encoder2.encodeSerializableElement(descriptor, 1, SessionUpdate.serializer(), value.session)
        encoder2.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): SessionUpdateWrapper {
        var type: String? = null
        var session: SessionUpdate? = null
        var decode = true
        val decoder2 = decoder.beginStructure(descriptor)
        while (decode) {
            // An index the descriptor does not declare throws UnknownFieldException. If an element
            // repeats, the later value overwrites the earlier one.
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decode = false
                0 -> type = decoder2.decodeStringElement(descriptor, 0)
                1 -> session = decoder2.decodeSerializableElement(descriptor, 1, SessionUpdate.serializer(), session)
                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // A null type or session means that field was absent from the input. The exception then
        // names the field and the descriptor's serial name.
        return SessionUpdateWrapper(
            type = type ?: throw MissingFieldException("type", descriptor.serialName),
            session = session ?: throw MissingFieldException("session", descriptor.serialName),
        )
    }
}
