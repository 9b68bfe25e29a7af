package app.sections

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializes a [Section] by its name. */
object SectionSerializer : KSerializer<Section> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.sections.Section", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Section) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): Section = Section.valueOf(decoder.decodeString())
}
