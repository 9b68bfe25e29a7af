/*
 * Describes a video request made from one post's image and lets kotlinx.serialization read and
 * write it through ImageInputSerializer. Decoding fills the secondary constructor, passing a bit
 * mask of the elements read along with values that may be null. That constructor turns a missing
 * required field into MissingFieldException and hands the checked values to the primary
 * constructor. The companion's lazily built element serializers supply each element's serializer
 * by index, and generationType exposes the stored type to the VideoGenerationInput side.
 */
package app.grok.media

import app.content.MediaPostId2
import app.content.ModeWithPayload
import app.content.PostIdSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

/**
 * A video generated from the image at [imageUrl] of post [postId], in [mode].
 */
@Serializable(with = ImageInputSerializer::class)
data class ImageInput(
    override val imageUrl: String,
    val mode: ModeWithPayload,
    val postId: MediaPostId2,
    val experimentGroupId: Int,
    val videoLength: Int,
    val caldaZaType: VideoGenerationType = VideoGenerationType.IMAGE_TO_VIDEO,
) : VideoGenerationInput {
    /**
     * Reads caldaZaType, so an input decoded without that element reports IMAGE_TO_VIDEO.
     */
    override val generationType: VideoGenerationType
        get() = caldaZaType

    /** The form [ImageInputSerializer] builds: [seen] flags the fields read; all but the last are required. */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(
        seen: Int,
        imageUrl: String?,
        mode: ModeWithPayload?,
        postId: MediaPostId2?,
        experimentGroupId: Int,
        videoLength: Int,
        caldaZaType: VideoGenerationType?,
    ) : this(
        imageUrl ?: throw MissingFieldException(listOf("imageUrl"), ImageInputSerializer.descriptor.serialName),
        mode ?: throw MissingFieldException(listOf("mode"), ImageInputSerializer.descriptor.serialName),
        postId ?: throw MissingFieldException(listOf("postId"), ImageInputSerializer.descriptor.serialName),
        if (seen and 8 != 0) experimentGroupId else throw MissingFieldException(listOf("experimentGroupId"), ImageInputSerializer.descriptor.serialName),
        if (seen and 16 != 0) videoLength else throw MissingFieldException(listOf("videoLength"), ImageInputSerializer.descriptor.serialName),
        if (seen and 32 != 0 && caldaZaType != null) caldaZaType else VideoGenerationType.IMAGE_TO_VIDEO,
    )

    /**
     * Entry n serves element n, matching the constructor's mask, where element n sets bit 1 shl n.
     * For example, seen = 0b100111 lacks bit 8, so decoding throws MissingFieldException for
     * experimentGroupId.
     */
    companion object {
        /** The element serializers, by element index; the mode and the generation type are built on first use. */
        val lazyChildSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ModeWithPayload.serializer() },
            lazy { PostIdSerializer },
            lazy { Int.serializer() },
            lazy { Int.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { VideoGenerationType.serializer() },
        )
    }
}
