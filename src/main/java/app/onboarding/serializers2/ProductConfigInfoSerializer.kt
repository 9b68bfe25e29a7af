/*
 * Reads and writes ProductConfigInfo as a nine-element structure: two strings (name, identifier)
 * followed by seven elements whose serializers come from ProductConfigInfo.childSerializers by
 * position. The descriptor fixes element indices 0 to 8. deserialize, serialize and
 * childSerializers all address elements by those same indices, so the four must change together.
 * deserialize takes elements in whatever order the format reports them and records each seen index
 * as a bit in a mask, which goes to the ProductConfigInfo constructor with the values. serialize
 * always writes the seven collection elements but may skip the two strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.onboarding.serializers2

import com.x.thrift.onboarding.task.service.thriftjava.ProductConfigInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object ProductConfigInfoSerializer : GeneratedSerializer<ProductConfigInfo> {
  /**
   * Only name and identifier are marked optional, and they are the only elements serialize can
   * leave out.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.task.service.thriftjava.ProductConfigInfo",
      this, 9).apply {
    addElement("name", true)
    addElement("identifier", true)
    addElement("flowConfigs", false)
    addElement("taskConfigs", false)
    addElement("subtaskConfigs", false)
    addElement("injectionCandidates", false)
    addElement("fatigueGroups", false)
    addElement("supportedPromptFormats", false)
    addElement("flowConfigIds", false)
  }

  /**
   * Position i here must match element i of the descriptor. Entries 2 to 8 resolve the same
   * childSerializers slots that deserialize and serialize read, so all three agree on each
   * element's serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer, ProductConfigInfo.childSerializers[2].value, ProductConfigInfo.childSerializers[3].value,
      ProductConfigInfo.childSerializers[4].value, ProductConfigInfo.childSerializers[5].value,
      ProductConfigInfo.childSerializers[6].value, ProductConfigInfo.childSerializers[7].value,
      ProductConfigInfo.childSerializers[8].value)

  /**
   * Nothing here checks that required elements arrived: a missing element leaves its local null
   * and its mask bit clear, and the constructor receives both.
   */
  override fun deserialize(decoder: Decoder): ProductConfigInfo {
    // Holds element 8 (flowConfigIds), not element 2; element 2 lands in flowConfigsField.
    var flowConfigs: List<String?>? = null
    val descriptor = this.descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    var flowConfigsField: List<String?>? = null
    var identifierField: String? = null
    var nameField: String? = null
    var supportedPromptFormatsField: Map<String, String?>? = null
    var fatigueGroupsField: List<String?>? = null
    var injectionCandidatesField: List<String?>? = null
    var subtaskConfigsField: List<String?>? = null
    var taskConfigsField: List<String?>? = null
    // Presence mask: element i sets bit 1 shl i, so for input carrying only name and flowConfigIds
    // the mask ends as 1 or 256 = 257.
    var index = 0
    var loop = true
    while (loop) {
      // Elements may arrive in any order and DECODE_DONE ends the loop. Any other index outside
      // 0..8, including CompositeDecoder.UNKNOWN_NAME, reaches the else branch and throws
      // UnknownFieldException.
      when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          nameField = compositeDecoder.decodeStringElement(descriptor, 0)
          index = index or 1
        }

        1 -> {
          identifierField = compositeDecoder.decodeStringElement(descriptor, 1)
          index = index or 2
        }

        2 -> {
          val serializer = ProductConfigInfo.childSerializers[2].value as KSerializer<Any?>
          // The previous value is passed back so a format that meets the same element twice can
          // build on the earlier result. The unchecked cast assumes the slot 2 serializer yields a
          // List.
          flowConfigsField =
              compositeDecoder.decodeSerializableElement(descriptor, 2, serializer,
                  flowConfigsField) as List<String?>
          index = index or 4
        }

        3 -> {
          val serializer = ProductConfigInfo.childSerializers[3].value as KSerializer<Any?>
          taskConfigsField =
              compositeDecoder.decodeSerializableElement(descriptor, 3, serializer,
                  taskConfigsField) as List<String?>
          index = index or 8
        }

        4 -> {
          val serializer = ProductConfigInfo.childSerializers[4].value as KSerializer<Any?>
          subtaskConfigsField =
              compositeDecoder.decodeSerializableElement(descriptor, 4, serializer,
                  subtaskConfigsField) as List<String?>
          index = index or 16
        }

        5 -> {
          val serializer = ProductConfigInfo.childSerializers[5].value as KSerializer<Any?>
          injectionCandidatesField =
              compositeDecoder.decodeSerializableElement(descriptor, 5, serializer,
                  injectionCandidatesField) as List<String?>
          index = index or 32
        }

        6 -> {
          val serializer = ProductConfigInfo.childSerializers[6].value as KSerializer<Any?>
          fatigueGroupsField =
              compositeDecoder.decodeSerializableElement(descriptor, 6, serializer,
                  fatigueGroupsField) as List<String?>
          index = index or 64
        }

        7 -> {
          val serializer = ProductConfigInfo.childSerializers[7].value as KSerializer<Any?>
          supportedPromptFormatsField =
              compositeDecoder.decodeSerializableElement(descriptor, 7, serializer,
                  supportedPromptFormatsField) as Map<String, String?>
          index = index or 128
        }

        8 -> {
          val serializer = ProductConfigInfo.childSerializers[8].value as KSerializer<Any?>
          // Stored in flowConfigs, which feeds the last constructor argument.
          flowConfigs =
              compositeDecoder.decodeSerializableElement(descriptor, 8, serializer,
                  flowConfigs) as List<String?>
          index = index or 256
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // Must follow the loop so the format can close the structure; returning without it would leave
    // the decoder positioned inside this object.
    compositeDecoder.endStructure(descriptor)
    // Arguments follow descriptor order 0 to 8 after the mask, so swapping two of the List
    // arguments would still compile but assign a list to the wrong property.
    return ProductConfigInfo(index, nameField, identifierField, flowConfigsField,
        taskConfigsField, subtaskConfigsField, injectionCandidatesField, fatigueGroupsField,
        supportedPromptFormatsField, flowConfigs)
  }

  override fun serialize(encoder: Encoder, value: ProductConfigInfo) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // name is written when the format asks for defaults to be encoded or when name is not empty.
    // Otherwise the element is omitted, which the optional marking on element 0 allows.
    if (compositeEncoder.shouldEncodeElementDefault(this.descriptor,
            0) || value.name != "") compositeEncoder.encodeStringElement(this.descriptor, 0,
        value.name)
    // Same rule as name, applied to identifier at index 1.
    if (compositeEncoder.shouldEncodeElementDefault(this.descriptor,
            1) || value.identifier != "") compositeEncoder.encodeStringElement(this.descriptor, 1,
        value.identifier)
    // Elements 2 to 8 are always written, whatever their content, using the same childSerializers
    // slots that decode them.
    compositeEncoder.encodeSerializableElement(descriptor, 2,
        ProductConfigInfo.childSerializers[2].value as KSerializer<Any?>, value.flowConfigs)
    compositeEncoder.encodeSerializableElement(descriptor, 3,
        ProductConfigInfo.childSerializers[3].value as KSerializer<Any?>, value.taskConfigs)
    compositeEncoder.encodeSerializableElement(descriptor, 4,
        ProductConfigInfo.childSerializers[4].value as KSerializer<Any?>, value.subtaskConfigs)
    compositeEncoder.encodeSerializableElement(descriptor, 5,
        ProductConfigInfo.childSerializers[5].value as KSerializer<Any?>, value.injectionCandidates)
    compositeEncoder.encodeSerializableElement(descriptor, 6,
        ProductConfigInfo.childSerializers[6].value as KSerializer<Any?>, value.fatigueGroups)
    compositeEncoder.encodeSerializableElement(descriptor, 7,
        ProductConfigInfo.childSerializers[7].value as KSerializer<Any?>, value.supportedPromptFormats)
    compositeEncoder.encodeSerializableElement(descriptor, 8,
        ProductConfigInfo.childSerializers[8].value as KSerializer<Any?>, value.flowConfigIds)
    // Closes the structure opened by beginStructure, so every element must be written before this
    // call.
    compositeEncoder.endStructure(descriptor)
  }
}
