/*
 * Serializes VoiceConfig with kotlinx.serialization as five required elements. The descriptor
 * fixes the element order, and deserialize and serialize use the same indices 0 to 4, so
 * reordering one without the others would swap fields. Decoding takes elements in whatever order
 * the format yields them and records each one in a bit mask. It rejects unknown indices, and after
 * the loop it rejects any absent field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object VoiceConfigSerializer : GeneratedSerializer<VoiceConfig>
{
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("ai.x.grok.voice.VoiceConfig") {
      element<String>("id")
      element<String>("name")
      element<String>("description")
      element<Boolean>("disablePersonalities")
      element<String>("prompt")
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      Boolean.serializer(),
      String.serializer(),
    )

  override fun deserialize(decoder: Decoder): VoiceConfig {
    val composite = decoder.beginStructure(descriptor)
    // Bit n is set once element n is read: 0x1 for id, 0x2 for name, 0x4 for description, 0x8 for
    // disablePersonalities and 0x10 for prompt.
    var seen = 0
    // This false start value is never returned, because the mask check below requires the Boolean
    // element to have been read.
    var disablePersonalities = false
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var prompt: String? = null
    var decoding = true
    while (decoding) {
      // A repeated index simply overwrites the earlier value, and its bit stays set.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          id = composite.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          name = composite.decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          description = composite.decodeStringElement(descriptor, 2)
          seen = seen or 0x4
        }
        3 -> {
          disablePersonalities = composite.decodeBooleanElement(descriptor, 3)
          seen = seen or 0x8
        }
        4 -> {
          prompt = composite.decodeStringElement(descriptor, 4)
          seen = seen or 0x10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // All five fields are required.
    if ((seen and 0x1f) != 0x1f) {
      // Example: for input without prompt, seen ends as 0x0f, and 0x0f and 0x1f gives 0x0f rather
      // than 0x1f, so the missing-field exception is thrown for the prompt element.
      throwMissingFieldException(seen, 0x1f, descriptor)
    }
    // These !! assertions cannot fail here, because each String variable gets its bit only after a
    // decoded value is assigned to it.
    return VoiceConfig(id!!, name!!, description!!, disablePersonalities, prompt!!)
  }

  override fun serialize(encoder: Encoder, value: VoiceConfig) {
    val composite = encoder.beginStructure(descriptor)
    // Every element is written, including the Boolean when false, so encoded output always carries
    // all five fields that deserialize demands.
    composite.encodeStringElement(descriptor, 0, value.id)
    composite.encodeStringElement(descriptor, 1, value.name)
    composite.encodeStringElement(descriptor, 2, value.description)
    composite.encodeBooleanElement(descriptor, 3, value.disablePersonalities)
    composite.encodeStringElement(descriptor, 4, value.prompt)
    composite.endStructure(descriptor)
  }
}
