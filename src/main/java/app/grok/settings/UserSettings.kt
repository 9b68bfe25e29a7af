/*
 * Holds four data-control switches together with a serializer written by hand. Serializing writes
 * them at indices 0 to 3 in the order of the names. Deserializing accepts them in any order and
 * fills a boolean array, recording each index in a 4-bit mask. It throws on an unknown index, and
 * it throws with the missing names when any bit is still clear.
 */
package app.grok.settings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The user's data-control switches.
 */
@Serializable(with = UserSettingsSerializer::class)
data class UserSettings(
    val allowModelTraining: Boolean,
    val personalizeWithHistory: Boolean,
    val personalizeWithMemory: Boolean,
    val shareUsageData: Boolean,
)

/** Writes the four switches as named booleans, all required. */
object UserSettingsSerializer : KSerializer<UserSettings> {
    /**
     * This order fixes each field's element index, and it must match the indices used in serialize
     * and the constructor's argument order.
     */
    private val names = arrayOf("allowModelTraining", "personalizeWithHistory", "personalizeWithMemory", "shareUsageData")

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.grok.settings.UserSettings") {
        for (name in names) element<Boolean>(name)
    }

    override fun serialize(encoder: Encoder, value: UserSettings) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.allowModelTraining)
        output.encodeBooleanElement(descriptor, 1, value.personalizeWithHistory)
        output.encodeBooleanElement(descriptor, 2, value.personalizeWithMemory)
        output.encodeBooleanElement(descriptor, 3, value.shareUsageData)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): UserSettings {
        val input = decoder.beginStructure(descriptor)
        val values = BooleanArray(4)
        var seen = 0
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in 0..3) throw SerializationException("Unknown element index $index")
            // A duplicate index overwrites the earlier value, and its bit is already set.
            values[index] = input.decodeBooleanElement(descriptor, index)
            // For example, reading index 2 sets bit value 4, and all four fields together give
            // 0xF.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        if (seen != 0xF) {
            // For example, a mask of 0b1011 leaves bit 2 clear, so the message names
            // personalizeWithMemory.
            val missing = names.filterIndexed { i, _ -> seen and (1 shl i) == 0 }
            throw SerializationException("Fields $missing are required for type UserSettings, but they were missing")
        }
        return UserSettings(values[0], values[1], values[2], values[3])
    }
}
