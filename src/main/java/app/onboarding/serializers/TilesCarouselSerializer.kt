/*
 * Reads and writes TilesCarousel as a structure with five elements: header, tiles, isPinnedEntry,
 * clientEventInfo and feedbackInfo. Header and feedbackInfo use their own serializers made
 * nullable, tiles takes its serializer from TilesCarousel.childSerializers through .value, and
 * isPinnedEntry is a plain Boolean. Decoding collects values and a bit mask in input order, then
 * builds the object once. Encoding writes indices 0 to 4 in order and always emits the three
 * required elements. It leaves out a null header or feedbackInfo unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.ClientEventInfo
import com.x.thrift.onboarding.injections.thriftjava.FeedbackInfo
import com.x.thrift.onboarding.injections.thriftjava.TilesCarousel
import com.x.thrift.onboarding.injections.thriftjava.TilesCarouselHeader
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

object TilesCarouselSerializer : GeneratedSerializer<TilesCarousel> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.x.thrift.onboarding.injections.thriftjava.TilesCarousel",
            this,
            5
        )
        // Only header_ (index 0) and feedbackInfo (index 4) are optional. tiles, isPinnedEntry and
        // clientEventInfo are required.
        pluginDescriptor.addElement("header_", true)
        pluginDescriptor.addElement("tiles", false)
        pluginDescriptor.addElement("isPinnedEntry", false)
        pluginDescriptor.addElement("clientEventInfo", false)
        pluginDescriptor.addElement("feedbackInfo", true)
        descriptor = pluginDescriptor
    }

    /**
     * Entries follow the element indices, and the nullable wrappers appear only on the two
     * optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = TilesCarousel.childSerializers
        return arrayOf(
            TilesCarouselHeaderSerializer.nullable,
            lazySerializers[1].value as KSerializer<*>,
            Boolean.serializer(),
            ClientEventInfoSerializer,
            FeedbackInfoSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): TilesCarousel {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = TilesCarousel.childSerializers
        // Bit mask of the elements that were read
        var seen = 0
        // isPinnedEntry starts as false only because it is a non-null Boolean. Whether it was
        // actually read is recorded by bit 4 of the mask.
        var isPinnedEntry = false
        var header: TilesCarouselHeader? = null
        var tiles: List<*>? = null
        var clientEventInfo: ClientEventInfo? = null
        var feedbackInfo: FeedbackInfo? = null
        var reading = true
        while (reading) {
            // Bits by index are 1 for header, 2 for tiles, 4 for isPinnedEntry, 8 for
            // clientEventInfo and 0x10 for feedbackInfo. Input with only tiles, isPinnedEntry and
            // clientEventInfo yields 2 or 4 or 8 = 14.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    header = composite.decodeNullableSerializableElement(descriptor, 0, TilesCarouselHeaderSerializer, header)
                    seen = seen or 1
                }
                1 -> {
                    tiles = composite.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as KSerializer<List<*>>, tiles)
                    seen = seen or 2
                }
                2 -> {
                    // The Boolean is decoded directly, so a repeated element replaces the earlier
                    // value rather than being passed along as a previous value.
                    isPinnedEntry = composite.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    clientEventInfo = composite.decodeSerializableElement(descriptor, 3, ClientEventInfoSerializer, clientEventInfo)
                    seen = seen or 8
                }
                4 -> {
                    feedbackInfo = composite.decodeNullableSerializableElement(descriptor, 4, FeedbackInfoSerializer, feedbackInfo)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return TilesCarousel(seen, header, tiles, isPinnedEntry, clientEventInfo, feedbackInfo)
    }

    override fun serialize(encoder: Encoder, value: TilesCarousel) {
        val composite = encoder.beginStructure(descriptor)
        val header = value.header
        if (composite.shouldEncodeElementDefault(descriptor, 0) || header != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, TilesCarouselHeaderSerializer, header)
        }
        // The tiles serializer is looked up from TilesCarousel.childSerializers on each call, the
        // same way deserialize does.
        val tilesSerializer = TilesCarousel.childSerializers[1].value as KSerializer<List<*>>
        composite.encodeSerializableElement(descriptor, 1, tilesSerializer, value.tiles)
        composite.encodeBooleanElement(descriptor, 2, value.isPinnedEntry)
        composite.encodeSerializableElement(descriptor, 3, ClientEventInfoSerializer, value.clientEventInfo)
        val feedbackInfo = value.feedbackInfo
        // A null feedbackInfo is omitted unless the format encodes defaults, in which case the
        // explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || feedbackInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, FeedbackInfoSerializer, feedbackInfo)
        }
        composite.endStructure(descriptor)
    }
}
