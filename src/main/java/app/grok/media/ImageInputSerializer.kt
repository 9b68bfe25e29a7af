/*
 * Reads and writes ImageInput as a six-element structure: image URL, mode, post id, experiment
 * group id, video length and caldaZaType. The descriptor fixes the names and order,
 * childSerializers supplies one serializer per index, and deserialize and serialize walk the same
 * indexes. Decoding records which elements arrived in a bit mask and passes it to ImageInput along
 * with the raw values. Encoding always writes the first five elements and skips caldaZaType when
 * it holds IMAGE_TO_VIDEO. The file-level suppression allows direct use of kotlinx.serialization
 * internal declarations such as StringSerializer and IntSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grok.media

import app.content.MediaPostId2
import app.content.ModeWithPayload
import app.content.PostIdSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The opt-in covers the InternalSerializationApi-marked declarations this serializer relies on.
 */
@OptIn(InternalSerializationApi::class)
object ImageInputSerializer : GeneratedSerializer<ImageInput> {
    /**
     * Serial name and element order fix the encoded form; indexes 0 to 5 must match
     * childSerializers and both decode and encode. Only caldaZaType is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationInput.Image", this, 6).apply {
        addElement("imageUrl", false)
        addElement("mode", false)
        addElement("postId", false)
        addElement("experimentGroupId", false)
        addElement("videoLength", false)
        addElement("caldaZaType", true)
    }
    /**
     * Entries follow descriptor index order; mode and caldaZaType come from ImageInput's lazy
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            ImageInput.lazyChildSerializers[1].value,
            PostIdSerializer,
            IntSerializer,
            IntSerializer,
            ImageInput.lazyChildSerializers[5].value
        )
    /**
     * Loops over element indexes in whatever order the format yields them, until DECODE_DONE (-1),
     * so input need not follow descriptor order. Any index above 5 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ImageInput {
        val desc = descriptor
        val compositeDecoder = decoder.beginStructure(desc)
        val lazySerializers = ImageInput.lazyChildSerializers
        var decoding = true
        // Bit mask of the elements read so far
        var seen = 0
        // These are the values for absent elements: the two ints stay 0 and the others stay null.
        // Only the mask tells ImageInput which elements were really read.
        var experimentGroupId = 0
        var videoLength = 0
        var imageUrl: String? = null
        var mode: ModeWithPayload? = null
        var postId: MediaPostId2? = null
        var caldaZaType: VideoGenerationType? = null
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                -1 -> decoding = false
                0 -> {
                    imageUrl = compositeDecoder.decodeStringElement(desc, 0)
                    // Each element sets its own bit: imageUrl 1, mode 2, postId 4,
                    // experimentGroupId 8, videoLength 16, caldaZaType 32, so all six read gives
                    // 63.
                    seen = seen or 1
                }
                1 -> {
                    // The current mode is passed as the previous value, as the decoder API expects
                    // when an element appears again.
                    mode = compositeDecoder.decodeSerializableElement(desc, 1, lazySerializers[1].value as KSerializer<ModeWithPayload>, mode)
                    seen = seen or 2
                }
                2 -> {
                    postId = compositeDecoder.decodeSerializableElement(
                        desc,
                        2,
                        PostIdSerializer,
                        postId
                    )
                    seen = seen or 4
                }
                3 -> {
                    experimentGroupId = compositeDecoder.decodeIntElement(desc, 3)
                    seen = seen or 8
                }
                4 -> {
                    videoLength = compositeDecoder.decodeIntElement(desc, 4)
                    seen = seen or 16
                }
                5 -> {
                    caldaZaType = compositeDecoder.decodeSerializableElement(
                        desc,
                        5,
                        lazySerializers[5].value as KSerializer<VideoGenerationType>,
                        caldaZaType
                    )
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the format can finish reading the object.
        compositeDecoder.endStructure(desc)
        // For example, input with every element except caldaZaType gives seen = 1+2+4+8+16 = 31,
        // leaving bit 32 clear.
        return ImageInput(
            seen,
            imageUrl,
            mode,
            postId,
            experimentGroupId,
            videoLength,
            caldaZaType)
    }
    /**
     * Writes elements in descriptor order 0 to 5. Each value is read directly from the ImageInput,
     * so no mask is needed.
     */
    override fun serialize(encoder: Encoder, value: ImageInput) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        compositeEncoder.encodeStringElement(desc, 0, value.imageUrl)
        val lazySerializers = ImageInput.lazyChildSerializers
        // mode goes through ImageInput's lazy serializer at index 1, the same entry
        // childSerializers exposes.
        compositeEncoder.encodeSerializableElement(
            desc,
            1,
            (lazySerializers[1].value as KSerializer<Any>),
            value.mode
        )
        // postId uses PostIdSerializer here as in decoding, matching childSerializers index 2.
        compositeEncoder.encodeSerializableElement<MediaPostId2>(desc, 2, PostIdSerializer, value.postId)
        compositeEncoder.encodeIntElement(desc, 3, value.experimentGroupId)
        compositeEncoder.encodeIntElement(desc, 4, value.videoLength)
        // caldaZaType equal to IMAGE_TO_VIDEO is left out unless the format asks for defaults; a
        // reader then finds no element 5 and bit 32 stays clear.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 5) || value.caldaZaType != VideoGenerationType.IMAGE_TO_VIDEO) {
            compositeEncoder.encodeSerializableElement(
                desc,
                5,
                lazySerializers[5].value as KSerializer<Any>,
                value.caldaZaType
            )
        }
        // Closes the structure begun at the start of serialize.
        compositeEncoder.endStructure(desc)
    }
}
