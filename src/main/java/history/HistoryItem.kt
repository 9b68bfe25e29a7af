package history

import ids.ItemKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * One conversation in the history lists, identified by [key].
 */
@Serializable
data class HistoryItem(
    @Serializable(with = ItemKeySerializer::class) val key: ItemKey,
    val title: String,
    val modifiedAtMillis: Long,
) {
    /** The conversation's id: the text of its [key]. */
    val id: String get() = key.value
}

/** Writes an item key as its text. */
object ItemKeySerializer : KSerializer<ItemKey> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("history.ItemKey", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ItemKey) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder): ItemKey = ItemKey(decoder.decodeString())
}
