/*
 * Reads and writes ProductRegistryProductConfigInfoResponse as a structure with a single element,
 * productConfigInfoMap, whose serializer is slot 0 of the response's childSerializers. deserialize
 * records whether that element appeared as bit 1 of a mask and passes the mask and the map to the
 * constructor. serialize always writes the map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.onboarding.serializers2

import com.x.thrift.onboarding.task.service.thriftjava.ProductConfigInfo
import com.x.thrift.onboarding.task.service.thriftjava.ProductRegistryProductConfigInfoResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ProductRegistryProductConfigInfoResponseSerializer :
    GeneratedSerializer<ProductRegistryProductConfigInfoResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.task.service.thriftjava.ProductRegistryProductConfigInfoResponse",
      this, 1).apply {
    // Not marked optional, and serialize never skips it.
    addElement("productConfigInfoMap", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(ProductRegistryProductConfigInfoResponse.childSerializers[0].value)

  override fun deserialize(decoder: Decoder): ProductRegistryProductConfigInfoResponse {
    val descriptor = this.descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Stays null, with the mask left at 0, when the input carries no element.
    var productConfigInfoMapField: Map<String, ProductConfigInfo?>? = null
    var index = 0
    var loop = true
    while (loop) {
      // Any index the format reports other than 0 or DECODE_DONE throws UnknownFieldException, so
      // decoding stops at the first unrecognised element.
      when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          val serializer =
              ProductRegistryProductConfigInfoResponse.childSerializers[0].value as KSerializer<Any?>
          // The earlier map is passed as the previous value so formats that meet a repeated
          // element can build on it. The cast assumes slot 0 yields a Map keyed by String.
          productConfigInfoMapField =
              compositeDecoder.decodeSerializableElement(descriptor, 0, serializer,
                  productConfigInfoMapField) as Map<String, ProductConfigInfo?>
          index = index or 1
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // Must run after the loop so the format can finish reading the structure.
    compositeDecoder.endStructure(descriptor)
    return ProductRegistryProductConfigInfoResponse(index, productConfigInfoMapField)
  }

  override fun serialize(encoder: Encoder, value: ProductRegistryProductConfigInfoResponse) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Written unconditionally; unlike the optional elements elsewhere, there is no
    // shouldEncodeElementDefault check here.
    compositeEncoder.encodeSerializableElement(descriptor, 0,
        ProductRegistryProductConfigInfoResponse.childSerializers[0].value as KSerializer<Any?>,
        value.productConfigInfoMap)
    compositeEncoder.endStructure(descriptor)
  }
}
