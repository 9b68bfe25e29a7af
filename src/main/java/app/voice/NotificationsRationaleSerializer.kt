/*
 * Reads and writes NotificationsRationale as a structure with a single required boolean element,
 * isPermanentlyDenied, at index 0. The file-level suppression and opt-in permit the internal
 * kotlinx.serialization types it builds on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NotificationsRationaleSerializer : GeneratedSerializer<NotificationsRationale> {
    override val descriptor: SerialDescriptor

    init {
        val descriptor1 = PluginGeneratedSerialDescriptor("ai.x.grok.voice.GrokVoiceComponent.VoiceModePermissionRationale.Notifications", this, 1)
        // false marks the element as not optional.
        descriptor1.addElement("isPermanentlyDenied", false)
        descriptor = descriptor1
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): NotificationsRationale {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        // Becomes 1 once isPermanentlyDenied is decoded and is passed to the constructor. A
        // structure with no elements gives mask 0 and the default false.
        var seenMask = 0
        var isPermanentlyDenied = false

        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false
            } else {
                // Only index 0 is declared, so any other index throws UnknownFieldException.
                if (index != 0) {
                    throw UnknownFieldException(index)
                }

                // A repeated element overwrites the earlier value.
                isPermanentlyDenied = compositeDecoder.decodeBooleanElement(descriptor, 0)
                seenMask = 1
            }
        }

        compositeDecoder.endStructure(descriptor)
        return NotificationsRationale(seenMask, isPermanentlyDenied)
    }

    override fun serialize(encoder: Encoder, value: NotificationsRationale) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Always writes the flag, false included.
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.isPermanentlyDenied)
        compositeEncoder.endStructure(descriptor)
    }
}
