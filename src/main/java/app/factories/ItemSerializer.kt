/*
 * Reads and writes one list entry, a HistoryItem plus its isLoading flag, as a two-element
 * structure whose indices are shared by the descriptor, childSerializers, serialize and
 * deserialize. It is the element serializer that Data wraps in a ListSerializer for its items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factories

import history.HistoryItem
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

@OptIn(InternalSerializationApi::class)
object ItemSerializer : GeneratedSerializer<Item> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ai.x.grok.history.settings.recentlydeleted.RecentlyDeletedState.Item",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        // historyItem is marked required and isLoading optional, with false used when isLoading is
        // absent.
        addElement("historyItem", false)
        addElement("isLoading", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        HistoryItem.serializer(),
        Boolean.serializer()
    )

    override fun serialize(encoder: Encoder, value: Item) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, HistoryItem.serializer(), value.historyItem)
        // isLoading is written only when it is true or when the format asks for defaults, so in
        // formats that drop defaults a finished item carries just its historyItem.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.isLoading) {
            output.encodeBooleanElement(descriptor, 1, value.isLoading)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Item {
        val input = decoder.beginStructure(descriptor)
        // Bit 0x1 records historyItem and 0x2 records isLoading.
        var bits = 0
        var historyItem: HistoryItem? = null
        var isLoading = false
        var shouldLoadMore = true
        while (shouldLoadMore) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldLoadMore = false
                0 -> {
                    historyItem = input.decodeSerializableElement(descriptor, 0, HistoryItem.serializer(), historyItem)
                    bits = bits or 0x1
                }
                1 -> {
                    isLoading = input.decodeBooleanElement(descriptor, 1)
                    bits = bits or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // No required-field check runs here: the mask of seen fields goes to Item together with
        // the decoded values, and historyItem stays null when its element never appeared.
        return Item(bits, historyItem, isLoading)
    }
}
