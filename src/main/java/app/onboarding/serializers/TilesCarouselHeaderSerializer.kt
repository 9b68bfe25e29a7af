/*
 * Reads and writes TilesCarouselHeader as a structure with one optional string element, whose
 * serial name is "header_" while the property is header. Decoding loops until DECODE_DONE.
 * Encoding can leave the element out entirely and produce an empty structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.TilesCarouselHeader
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TilesCarouselHeaderSerializer : GeneratedSerializer<TilesCarouselHeader> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.x.thrift.onboarding.injections.thriftjava.TilesCarouselHeader",
            this,
            1
        )
        // The element is marked optional, which matches serialize, since serialize may omit it.
        pluginDescriptor.addElement("header_", true)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): TilesCarouselHeader {
        val composite = decoder.beginStructure(descriptor)
        var header: String? = null
        var reading = true
        var seen = 0
        // decodeElementIndex drives the loop. Any index but 0 throws UnknownFieldException, and a
        // repeated "header_" element simply overwrites header.
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    header = composite.decodeStringElement(descriptor, 0)
                    // With one element, the mask is 1 when header was read and 0 otherwise; in the
                    // 0 case header reaches the constructor as null.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return TilesCarouselHeader(seen, header)
    }

    override fun serialize(encoder: Encoder, value: TilesCarouselHeader) {
        val composite = encoder.beginStructure(descriptor)
        val header = value.header
        // The header is skipped when it equals the empty string, unless the format asks for
        // default values to be written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || header != "") {
            composite.encodeStringElement(descriptor, 0, header)
        }
        composite.endStructure(descriptor)
    }
}
