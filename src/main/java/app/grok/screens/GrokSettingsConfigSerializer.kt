/*
 * Reads and writes a GrokSettingsConfig as a structure of two elements: the cached header and a
 * list of entries that may be null. Deserializing loops over whatever element indices the decoder
 * reports and records in a bitmask which fields arrived. It then passes that mask and both values,
 * null when absent, to the config's constructor. Serializing always writes both elements in index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.grok.screens

import app.config.CachedResult
import app.config.ConfigEntry
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The serializer of a [GrokSettingsConfig] (the one its `ConfigCompanion` returns): the cached
 * header and the list of entries, both required; an entry may be null.
 */
object GrokSettingsConfigSerializer : GeneratedSerializer<GrokSettingsConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.grok.screens.GrokSettingsConfig",
        this,
        2,
    ).apply {
        // Element indices follow the order of these calls: header is 0 and entries is 1, the
        // numbers that deserialize and serialize use. The false marks each element as not
        // optional.
        addElement("header", false)
        addElement("entries", false)
    }

    /**
     * This is read again on each access from the config's own child serializer table at position
     * 1. The cast assumes that slot holds the serializer for the list of entries.
     */
    @Suppress("UNCHECKED_CAST")
    private val entriesSerializer: KSerializer<List<ConfigEntry?>>
        get() = GrokSettingsConfig.childSerializers[1] as KSerializer<List<ConfigEntry?>>

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CachedResult.serializer(), entriesSerializer)

    override fun deserialize(decoder: Decoder): GrokSettingsConfig {
        val composite = decoder.beginStructure(descriptor)
        // Bit 0 is set once the header is read and bit 1 once the entries are read. For example,
        // both present gives 3, and only the header gives 1.
        var seen = 0
        var header: CachedResult? = null
        var entries: List<ConfigEntry?>? = null
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The previous value is passed in, so a key that repeats is decoded over what
                    // was read before.
                    header = composite.decodeSerializableElement(descriptor, 0, CachedResult.serializer(), header)
                    seen = seen or 1
                }
                1 -> {
                    entries = composite.decodeSerializableElement(descriptor, 1, entriesSerializer, entries)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask goes to the constructor as its first argument, and any field that never arrived
        // is passed as null.
        return GrokSettingsConfig(seen, header, entries)
    }

    override fun serialize(encoder: Encoder, value: GrokSettingsConfig) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, CachedResult.serializer(), value.header)
        @Suppress("UNCHECKED_CAST")
        composite.encodeSerializableElement(descriptor, 1, entriesSerializer, value.entries as List<ConfigEntry?>)
        composite.endStructure(descriptor)
    }
}
