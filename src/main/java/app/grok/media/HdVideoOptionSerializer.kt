package app.grok.media

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serializer of the HD video option ([ListSettings]): one required field, useHd. Decoding
 * records the fields seen in a bit mask and hands it to the mask-taking constructor, which
 * rejects input without useHd.
 */
object HdVideoOptionSerializer : KSerializer<ListSettings> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("HdVideoOption") {
        element<Boolean>("useHd")
    }

    override fun deserialize(decoder: Decoder): ListSettings = decoder.decodeStructure(descriptor) {
        var seenFields = 0
        var useHd = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    useHd = decodeBooleanElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        ListSettings(seenFields, useHd)
    }

    override fun serialize(encoder: Encoder, value: ListSettings) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.useHd)
    }
}
