/*
 * Converts TaskConfig to and from a four-element structure of name, subtaskConfigs, identifier and
 * productId. deserialize reads elements in whatever order the decoder reports them, records each
 * one seen as a bit in a mask, and hands the values plus the mask to TaskConfig's constructor.
 * serialize always writes subtaskConfigs and skips the other three when they hold their defaults,
 * unless the format asks for defaults. In both directions the list serializer for subtaskConfigs
 * comes from TaskConfig.childSerializers at index 1.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.serializers

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TaskConfigSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.x.thrift.onboarding.task.service.flows.thriftjava.TaskConfig> {
  /**
   * Positions here follow the descriptor's element indexes 0 to 3.
   */
  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
      String.serializer(),
      com.x.thrift.onboarding.task.service.flows.thriftjava.TaskConfig.childSerializers[1].value ,
      String.serializer().nullable,
      String.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): com.x.thrift.onboarding.task.service.flows.thriftjava.TaskConfig {
    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
    val input: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
    val si = com.x.thrift.onboarding.task.service.flows.thriftjava.TaskConfig.childSerializers
    var name: String? = null
    var subtaskConfigs: List<com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig>? = null
    var identifier: String? = null
    var productId: String? = null
    // Bit 1 marks name, 2 subtaskConfigs, 4 identifier and 8 productId; input holding only name
    // and subtaskConfigs ends with 1 or 2 = 3.
    var bitMask0 = 0
    var updated = true
    while (updated) {
      // An element may arrive in any order or more than once; a repeat overwrites the earlier
      // value, which is passed in as the previous value for formats that merge.
      val input1 = input.decodeElementIndex(descriptor)

      when (input1) {
        CompositeDecoder.DECODE_DONE -> {
          updated = false
        }
        0 -> {
          name = input.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          subtaskConfigs = input.decodeSerializableElement(descriptor, 1, si[1].value as kotlinx.serialization.KSerializer<List<com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig>>, subtaskConfigs)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          identifier = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), identifier)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          productId = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), productId)
          bitMask0 = bitMask0 or 8
        }
        else -> throw kotlinx.serialization.UnknownFieldException(input1)
      }
    }

    input.endStructure(descriptor)
    // The constructor arguments differ from element order: the mask comes after productId and
    // subtaskConfigs is last.
    return com.x.thrift.onboarding.task.service.flows.thriftjava.TaskConfig(name, identifier, productId, bitMask0, subtaskConfigs)

  }

  /**
   * The second addElement argument marks an element optional; subtaskConfigs is the one required
   * element.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.task.service.flows.thriftjava.TaskConfig", this, 4).also {
              it.addElement("name", true)
              it.addElement("subtaskConfigs", false)
              it.addElement("identifier", true)
              it.addElement("productId", true)

  }

  override fun serialize(encoder: Encoder, value: com.x.thrift.onboarding.task.service.flows.thriftjava.TaskConfig) {

    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val si = com.x.thrift.onboarding.task.service.flows.thriftjava.TaskConfig.childSerializers

    // An empty name is omitted unless the format encodes defaults.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != "")
       output.encodeStringElement(descriptor, 0, value.name)
    output.encodeSerializableElement(descriptor, 1, si[1].value , value.subtaskConfigs)
    // identifier and productId are omitted when null unless defaults are encoded.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.identifier != null)
       output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.identifier)
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.productId != null)
       output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.productId)

    output.endStructure(descriptor)
  }
}
