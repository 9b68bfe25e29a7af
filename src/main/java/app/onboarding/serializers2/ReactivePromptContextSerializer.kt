/*
 * Reads and writes ReactivePromptContext as two elements: contentContext at index 0, which is
 * always written, and reactiveDisplayLocation at index 1, which is nullable and optional. Both
 * elements take their serializers from ReactivePromptContext.childSerializers by position.
 * childSerializers wraps slot 1 in nullable so the reported element type matches the nullable
 * handling in deserialize and serialize. A mask of seen elements goes to the constructor with the
 * two values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.onboarding.serializers2

import com.x.thrift.onboarding.task.service.thriftjava.ContentContext
import com.x.thrift.onboarding.task.service.thriftjava.ReactiveDisplayLocation
import com.x.thrift.onboarding.task.service.thriftjava.ReactivePromptContext
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ReactivePromptContextSerializer : GeneratedSerializer<ReactivePromptContext> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.task.service.thriftjava.ReactivePromptContext",
      this, 2).apply {
    addElement("contentContext", false)
    // Optional because serialize omits it when it is null and defaults are not requested.
    addElement("reactiveDisplayLocation", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ReactivePromptContext.childSerializers[0].value,
      (ReactivePromptContext.childSerializers[1].value as KSerializer<ReactiveDisplayLocation>).nullable)

  override fun deserialize(decoder: Decoder): ReactivePromptContext {
    // Stays null both when the element is absent and when it is present as an explicit null; only
    // bit 2 of the mask tells the two cases apart.
    var reactiveDisplayLocation: ReactiveDisplayLocation? = null
    val descriptor = this.descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    var contentContextField: ContentContext? = null
    var index = 0
    var loop = true
    while (loop) {
      // Indices other than 0, 1 and DECODE_DONE throw UnknownFieldException.
      when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          val serializer = ReactivePromptContext.childSerializers[0].value as KSerializer<ContentContext>
          contentContextField =
              compositeDecoder.decodeSerializableElement(descriptor, 0, serializer,
                  contentContextField)
          index = index or 1
        }

        1 -> {
          val serializer = ReactivePromptContext.childSerializers[1].value as KSerializer<ReactiveDisplayLocation>
          // Uses the nullable decode call with the non-null slot 1 serializer, so a null in the
          // input is accepted without that serializer ever seeing it.
          reactiveDisplayLocation =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 1, serializer,
                  reactiveDisplayLocation)
          index = index or 2
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return ReactivePromptContext(index, contentContextField, reactiveDisplayLocation)
  }

  override fun serialize(encoder: Encoder, value: ReactivePromptContext) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeSerializableElement(descriptor, 0,
        ReactivePromptContext.childSerializers[0].value as KSerializer<Any?>, value.contentContext)
    // Written when the format asks for defaults or when the value is non-null. When defaults are
    // requested, a null is still emitted through the nullable encode call.
    if (compositeEncoder.shouldEncodeElementDefault(this.descriptor,
            1) || value.reactiveDisplayLocation != null) compositeEncoder.encodeNullableSerializableElement(descriptor,
        1, ReactivePromptContext.childSerializers[1].value as KSerializer<ReactiveDisplayLocation>,
        value.reactiveDisplayLocation)
    compositeEncoder.endStructure(descriptor)
  }
}
