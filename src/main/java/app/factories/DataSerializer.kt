/*
 * Converts the loaded Data state to and from any kotlinx.serialization format by hand, in the
 * shape the plugin would generate. The descriptor fixes three elements by index (items, cursor,
 * canLoadMore). childSerializers, serialize and deserialize all use those same indices, and the
 * list serializer for items is taken lazily from Data.childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factories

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DataSerializer : GeneratedSerializer<Data> {
    /**
     * The second argument of addElement marks an element optional, so only canLoadMore may be
     * missing from the input and the other two must appear.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ai.x.grok.history.settings.recentlydeleted.RecentlyDeletedState.Data",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("items", false)
        addElement("cursor", false)
        addElement("canLoadMore", true)
    }

    /**
     * The order must match the descriptor indices, and cursor is wrapped as nullable so that a
     * null cursor is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Data.childSerializers[0]!!.value,
        String.serializer().nullable,
        Boolean.serializer()
    )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Data) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor,
            0,
            Data.childSerializers[0]!!.value as KSerializer<List<Item>>,
            value.items
        )
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.cursor)
        // A false canLoadMore is skipped unless the format asks for defaults, so such a format
        // gets only items and cursor, and decoding then falls back to false.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.canLoadMore) {
            output.encodeBooleanElement(descriptor, 2, value.canLoadMore)
        }
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Data {
        val input = decoder.beginStructure(descriptor)
        val serializers = Data.childSerializers
        // Bit 0x1 marks items as seen, 0x2 cursor and 0x4 canLoadMore, and only the first two bits
        // are checked after the loop.
        var bits = 0
        var items: List<Item>? = null
        var cursor: String? = null
        var canLoadMore = false
        var shouldLoadMore = true
        while (shouldLoadMore) {
            // Elements may arrive in any order; the loop ends at DECODE_DONE, and any index
            // outside 0..2 raises UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldLoadMore = false
                0 -> {
                    items = input.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0]!!.value as KSerializer<List<Item>>,
                        items
                    )
                    bits = bits or 0x1
                }
                1 -> {
                    cursor = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), cursor)
                    bits = bits or 0x2
                }
                2 -> {
                    canLoadMore = input.decodeBooleanElement(descriptor, 2)
                    bits = bits or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // "items" and "cursor" are required
        if (3 != (bits and 3)) {
            // For example, input holding only items gives bits 0x1, and 0x1 and 3 is 1, which is
            // not 3, so the missing cursor is reported here.
            throwMissingFieldException(bits, 3, descriptor)
        }
        return Data(
            items = items!!,
            cursor = cursor,
            canLoadMore = canLoadMore,
        )
    }
}
