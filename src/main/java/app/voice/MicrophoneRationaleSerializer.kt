/*
 * Reads and writes MicrophoneRationale as a structure holding one required boolean,
 * isPermanentlyDenied, at element index 0. The file-level suppression and opt-in allow use of
 * kotlinx.serialization's internal serializer and descriptor types.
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
object MicrophoneRationaleSerializer : GeneratedSerializer<MicrophoneRationale> {
    override val descriptor: SerialDescriptor

    init {
        val descriptor1 = PluginGeneratedSerialDescriptor("ai.x.grok.voice.GrokVoiceComponent.VoiceModePermissionRationale.Microphone", this, 1)
        descriptor1.addElement("isPermanentlyDenied", false)
        descriptor = descriptor1
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): MicrophoneRationale {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        // Bit 0 set means isPermanentlyDenied was read. The mask goes to the constructor with the
        // value, so empty input yields mask 0 and false.
        var seenMask = 0
        var isPermanentlyDenied = false

        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                reading = false
            } else {
                // The descriptor has only element 0, so any other index throws.
                if (index != 0) {
                    throw UnknownFieldException(index)
                }

                isPermanentlyDenied = compositeDecoder.decodeBooleanElement(descriptor, 0)
                seenMask = 1
            }
        }

        // endStructure runs only after the loop finishes, so an exception above skips it.
        compositeDecoder.endStructure(descriptor)
        return MicrophoneRationale(seenMask, isPermanentlyDenied)
    }

    override fun serialize(encoder: Encoder, value: MicrophoneRationale) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The flag is always written, even when false, matching its required status.
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.isPermanentlyDenied)
        compositeEncoder.endStructure(descriptor)
    }
}
