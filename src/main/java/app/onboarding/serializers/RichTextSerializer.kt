/*
 * Reads and writes RichText as a structure with four elements: text, entities, rtl and alignment.
 * Entities and alignment get their serializers from the RichText.childSerializers entries through
 * .value, while text and rtl use the built-in String and Boolean serializers. Decoding fills
 * locals and a bit mask in whatever order the input yields elements. Encoding walks indices 0 to 3
 * and skips optional elements that hold their defaults, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.RichText
import com.x.thrift.onboarding.injections.thriftjava.RichTextAlignment
import kotlinx.serialization.ExperimentalSerializationApi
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

object RichTextSerializer : GeneratedSerializer<RichText> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.x.thrift.onboarding.injections.thriftjava.RichText",
            this,
            4
        )
        // The second argument is the optional flag. Only entities, at index 1, is marked required,
        // and serialize writes it without a default check.
        pluginDescriptor.addElement("text", true)
        pluginDescriptor.addElement("entities", false)
        pluginDescriptor.addElement("rtl", true)
        pluginDescriptor.addElement("alignment", true)
        descriptor = pluginDescriptor
    }

    /**
     * Array order matches the element indices. rtl and alignment are wrapped with nullable,
     * matching the nullable decode and encode calls used for them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = RichText.childSerializers
        return arrayOf(
            String.serializer(),
            lazySerializers[1].value as KSerializer<*>,
            Boolean.serializer().nullable,
            (lazySerializers[3].value as KSerializer<RichTextAlignment>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): RichText {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = RichText.childSerializers
        // Bit mask of the elements that were read
        var seen = 0
        // Each element sets its own bit: 1 for text, 2 for entities, 4 for rtl and 8 for
        // alignment. Input carrying only text and alignment ends with seen = 1 or 8 = 9. Elements
        // that never appear keep their null starting values.
        var text: String? = null
        var entities: List<*>? = null
        var rtl: Boolean? = null
        var alignment: RichTextAlignment? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    text = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The entities read so far are passed as the previous value, so a repeated
                    // element is left to the format to replace or merge.
                    entities = composite.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as KSerializer<List<*>>, entities)
                    seen = seen or 2
                }
                2 -> {
                    // Nullable decoding accepts an explicit null for rtl as well as a Boolean, and
                    // bit 4 is set either way.
                    rtl = composite.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), rtl)
                    seen = seen or 4
                }
                3 -> {
                    alignment = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        lazySerializers[3].value as KSerializer<RichTextAlignment>,
                        alignment
                    )
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask is passed with the four values, so the constructor receives both what was read
        // and which elements were present.
        return RichText(seen, text, entities, rtl, alignment)
    }

    override fun serialize(encoder: Encoder, value: RichText) {
        val composite = encoder.beginStructure(descriptor)
        val text = value.text
        // Text is skipped only when it equals the empty string and the format does not ask for
        // default values to be written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || text != "") {
            composite.encodeStringElement(descriptor, 0, text)
        }
        val lazySerializers = RichText.childSerializers
        val entitiesSerializer = lazySerializers[1].value as KSerializer<List<*>>
        composite.encodeSerializableElement(descriptor, 1, entitiesSerializer, value.entities)
        val rtl = value.rtl
        // rtl and alignment follow the same rule, with null in place of the empty string. An
        // explicit null is written only when the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || rtl != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), rtl)
        }
        val alignment = value.alignment
        if (composite.shouldEncodeElementDefault(descriptor, 3) || alignment != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                3,
                lazySerializers[3].value as KSerializer<RichTextAlignment>,
                alignment
            )
        }
        composite.endStructure(descriptor)
    }
}
