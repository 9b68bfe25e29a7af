package app.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The id of one media post. A post that exists only on the device, before the server created it,
 * has an [ImageMetadata] id that holds its local container id.
 */
@Serializable(with = PostIdSerializer::class)
open class PostId(val value: String) {
    override fun equals(other: Any?): Boolean =
        other is PostId && other.javaClass == javaClass && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}

/** The id of a post known only on the device; its value is the local container id. */
class ImageMetadata(value: String) : PostId(value) {
    override fun toString(): String = "local:$value"
}

typealias MediaPostId2 = PostId

/**
 * Encodes a post id as its string value, a local one after "local:" and one still generating after
 * "target:", so that it is read back as the same kind.
 */
object PostIdSerializer : KSerializer<PostId> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.content.PostId", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: PostId) = encoder.encodeString(
        when (value) {
            is ImageMetadata -> "local:"
            is TargetId -> "target:"
            else -> ""
        } + value.value,
    )

    override fun deserialize(decoder: Decoder): PostId {
        val text = decoder.decodeString()
        return when {
            text.startsWith("local:") -> ImageMetadata(text.removePrefix("local:"))
            text.startsWith("target:") -> TargetId(text.removePrefix("target:"))
            else -> PostId(text)
        }
    }
}

/** The id of a video post that is still being generated; its value is the work uuid. */
class TargetId(value: String) : PostId(value)
