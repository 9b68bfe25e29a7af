/*
 * Converts TaskRequest to and from a six-element structure: flowName, flowToken, subtaskInputs,
 * inputFlowData, simCountryCode and subtaskVersions. deserialize loops over the element indexes
 * reported by the decoder, keeps the last value seen for each, sets one mask bit per element read,
 * and passes the mask and values to TaskRequest's constructor. serialize always writes
 * subtaskInputs and writes each nullable element only when it is non-null or the format asks for
 * defaults. Serializers for the list at index 2 and the map at index 5 come from the same
 * TaskRequest.childSerializers entries in both directions.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.serializers

import com.x.thrift.onboarding.task.service.flows.thriftjava.InputFlowData
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TaskRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.x.thrift.onboarding.task.service.flows.thriftjava.TaskRequest> {
  /**
   * Index 5 wraps the model's map serializer with nullable so a null map is accepted, while index
   * 2 stays non-null like the required subtaskInputs element.
   */
  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
      String.serializer().nullable,
      String.serializer().nullable,
      com.x.thrift.onboarding.task.service.flows.thriftjava.TaskRequest.childSerializers[2].value ,
      com.x.thrift.onboarding.task.service.flows.thriftjava.InputFlowData.serializer().nullable,
      String.serializer().nullable,
      com.x.thrift.onboarding.task.service.flows.thriftjava.TaskRequest.childSerializers[5].value .nullable
  )

  override fun deserialize(decoder: Decoder): com.x.thrift.onboarding.task.service.flows.thriftjava.TaskRequest {
    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
    val input: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
    val si = com.x.thrift.onboarding.task.service.flows.thriftjava.TaskRequest.childSerializers
    var flowName: String? = null
    var flowToken: String? = null
    var subtaskInputs: List<com.x.thrift.onboarding.task.service.flows.thriftjava.SubtaskInput>? = null
    var inputFlowData: InputFlowData? = null
    var simCountryCode: String? = null
    var subtaskVersions: kotlin.collections.Map<kotlin.String, kotlin.Int>? = null
    // Bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5; input carrying only flowToken and
    // subtaskInputs yields 2 or 4 = 6.
    var bitMask0 = 0
    var updated = true
    while (updated) {
      // Elements can come in any order or repeat; a repeat replaces the earlier value, which is
      // handed back to the decoder as the old value.
      val input1 = input.decodeElementIndex(descriptor)

      when (input1) {
        CompositeDecoder.DECODE_DONE -> {
          updated = false
        }
        0 -> {
          flowName = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), flowName)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          flowToken = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), flowToken)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          // The unchecked cast fixes the element type of the shared childSerializers entry so that
          // the decoded list can be assigned.
          subtaskInputs = input.decodeSerializableElement(descriptor, 2, si[2].value as kotlinx.serialization.KSerializer<List<com.x.thrift.onboarding.task.service.flows.thriftjava.SubtaskInput>>, subtaskInputs)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          inputFlowData = input.decodeNullableSerializableElement(descriptor, 3, InputFlowData.serializer(), inputFlowData)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          simCountryCode = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), simCountryCode)
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          // This element is decoded as nullable, so an explicit null leaves subtaskVersions null
          // yet still sets bit 32.
          subtaskVersions = input.decodeNullableSerializableElement(descriptor, 5, si[5].value as kotlinx.serialization.KSerializer<Map<String, Int>>, subtaskVersions)
          bitMask0 = bitMask0 or 32
        }
        else -> throw kotlinx.serialization.UnknownFieldException(input1)
      }
    }

    input.endStructure(descriptor)
    // The mask is the first constructor argument here, unlike in TaskConfig where it follows
    // productId; the values then follow element order.
    return com.x.thrift.onboarding.task.service.flows.thriftjava.TaskRequest(bitMask0, flowName, flowToken, subtaskInputs, inputFlowData, simCountryCode, subtaskVersions)

  }

  /**
   * subtaskInputs is the only element marked non-optional.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.task.service.flows.thriftjava.TaskRequest", this, 6).also {
              it.addElement("flowName", true)
              it.addElement("flowToken", true)
              it.addElement("subtaskInputs", false)
              it.addElement("inputFlowData", true)
              it.addElement("simCountryCode", true)
              it.addElement("subtaskVersions", true)

  }

  override fun serialize(encoder: Encoder, value: com.x.thrift.onboarding.task.service.flows.thriftjava.TaskRequest) {

    val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val si = com.x.thrift.onboarding.task.service.flows.thriftjava.TaskRequest.childSerializers
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.flowName != null)
       output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.flowName)
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.flowToken != null)
       output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.flowToken)
    // subtaskInputs has no default check and is written on every call.
    output.encodeSerializableElement(descriptor, 2, si[2].value , value.subtaskInputs)
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.inputFlowData != null)
       output.encodeNullableSerializableElement(descriptor, 3, InputFlowData.serializer(), value.inputFlowData)
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.simCountryCode != null)
       output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.simCountryCode)
    // A null subtaskVersions is skipped unless defaults are encoded, in which case null is written
    // through the nullable encoder.
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.subtaskVersions != null)
       output.encodeNullableSerializableElement(descriptor, 5, si[5].value , value.subtaskVersions)

    output.endStructure(descriptor)
  }
}
