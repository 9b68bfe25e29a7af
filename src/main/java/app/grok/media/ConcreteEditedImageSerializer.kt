/*
 * Reads and writes ConcreteEditedImage as a three-element kotlinx.serialization structure. imageId
 * and imageUrl are required strings, and previousImageUrl is an optional nullable string. The
 * descriptor fixes the element names and indices, and childSerializers lists the element
 * serializers in that same index order. deserialize and serialize each open a structure, make
 * element calls addressed by those indices, and close the structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.grok.media

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ConcreteEditedImageSerializer : GeneratedSerializer<ConcreteEditedImage> {

    /**
     * The count 3 must equal the number of addElement calls. The Boolean on each element marks
     * whether it is optional, so only previousImageUrl may be missing from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.x.grok.image.api.model.ImageEditContract.ConcreteEditedImage",
        this,
        3,
    ).apply {
        addElement("imageId", false)
        addElement("imageUrl", false)
        addElement("previousImageUrl", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ConcreteEditedImage {
        val composite = decoder.beginStructure(descriptor)
        var imageId: String? = null
        var reading = true
        // Bitmask of the elements actually read: 1 is imageId, 2 is imageUrl and 4 is
        // previousImageUrl. Input with only the two required fields gives 1 or 2 = 3, which is
        // passed to the constructor along with the values.
        var seen = 0
        var imageUrl: String? = null
        var previousImageUrl: String? = null
        while (reading) {
            // Elements arrive in whatever order the format yields them, so each index is matched
            // instead of being read in sequence. An index beyond 2 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    imageId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    imageUrl = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    previousImageUrl = composite.decodeNullableSerializableElement(
                        descriptor, 2, String.serializer(), previousImageUrl
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return ConcreteEditedImage(imageId, seen, imageUrl, previousImageUrl)
    }

    override fun serialize(encoder: Encoder, value: ConcreteEditedImage) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.imageId)
        composite.encodeStringElement(descriptor, 1, value.imageUrl)
        val previousImageUrl = value.previousImageUrl
        // A null previousImageUrl is left out unless the format asks for defaults to be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || previousImageUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), previousImageUrl)
        }
        composite.endStructure(descriptor)
    }
}
