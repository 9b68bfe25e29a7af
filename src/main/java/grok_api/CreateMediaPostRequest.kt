/*
 * Immutable proto3 request message with an enum media_type (tag 1) and three optional strings:
 * media_url (tag 2), prompt (tag 3) and video_url (tag 4). The enum uses implicit presence, so
 * MEDIA_POST_TYPE_UNSPECIFIED is never written, while each string is written whenever it is
 * non-null, even if it is empty. The companion ADAPTER handles bytes in tag order, which differs
 * from the order in which the fields are declared. Decoding an enum number with no constant keeps
 * that number in unknownFields instead of failing.
 */
package grok_api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Positional arguments follow declaration order (media_type, media_url, video_url, prompt), not
 * tag order, so video_url comes third here although its tag is 4.
 */
public class CreateMediaPostRequest(
  @field:WireField(
    tag = 1,
    adapter = "grok_api.MediaPostType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mediaType",
  )
  @JvmField
  public val media_type: MediaPostType = MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "mediaUrl",
  )
  @JvmField
  public val media_url: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "videoUrl",
  )
  @JvmField
  public val video_url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val prompt: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateMediaPostRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateMediaPostRequest) return false
    // Unknown bytes take part in equality, including enum numbers saved during decode.
    if (unknownFields != other.unknownFields) return false
    if (media_type != other.media_type) return false
    if (media_url != other.media_url) return false
    if (prompt != other.prompt) return false
    if (video_url != other.video_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode once computed; a result of 0 is recomputed on each
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + media_type.hashCode()
      result = result * 37 + (media_url?.hashCode() ?: 0)
      result = result * 37 + (prompt?.hashCode() ?: 0)
      result = result * 37 + (video_url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // media_type is always printed; each string appears only when non-null and goes through
    // sanitize.
    result += """media_type=$media_type"""
    if (media_url != null) result += """media_url=${sanitize(media_url)}"""
    if (prompt != null) result += """prompt=${sanitize(prompt)}"""
    if (video_url != null) result += """video_url=${sanitize(video_url)}"""
    return result.joinToString(prefix = "CreateMediaPostRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters keep the constructor's declaration order, so positional calls put video_url before
   * prompt.
   */
  public fun copy(
    media_type: MediaPostType = this.media_type,
    media_url: String? = this.media_url,
    video_url: String? = this.video_url,
    prompt: String? = this.prompt,
    unknownFields: ByteString = this.unknownFields,
  ): CreateMediaPostRequest = CreateMediaPostRequest(media_type, media_url, video_url, prompt, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateMediaPostRequest> = object : ProtoAdapter<CreateMediaPostRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateMediaPostRequest::class,
      "type.googleapis.com/grok_api.CreateMediaPostRequest",
      PROTO_3,
      null,
      "grok_api/media.proto"
    ) {
      override fun encodedSize(`value`: CreateMediaPostRequest): Int {
        var size = value.unknownFields.size
        // Example: prompt set to "" still costs 1 key byte + 1 length byte = 2 bytes, while a null
        // prompt costs 0; these rules must match encode exactly.
        if (value.media_type != MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED) size += MediaPostType.ADAPTER.encodedSizeWithTag(1, value.media_type)
        if (value.media_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.media_url)
        if (value.prompt != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt)
        if (value.video_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.video_url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateMediaPostRequest) {
        // Fields are emitted in ascending tag order 1 to 4 whatever order they are declared in,
        // with unknown bytes last.
        if (value.media_type != MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED) MediaPostType.ADAPTER.encodeWithTag(writer, 1, value.media_type)
        if (value.media_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.media_url)
        if (value.prompt != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt)
        if (value.video_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.video_url)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CreateMediaPostRequest) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer builds output from the end, so tags are written 4, 3, 2, 1 after the
        // unknown bytes to give the same final layout.
        if (value.video_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.video_url)
        if (value.prompt != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt)
        if (value.media_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.media_url)
        if (value.media_type != MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED) MediaPostType.ADAPTER.encodeWithTag(writer, 1, value.media_type)
      }

      override fun decode(reader: ProtoReader): CreateMediaPostRequest {
        var media_type: MediaPostType = MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED
        var media_url: String? = null
        var prompt: String? = null
        var video_url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant throws EnumConstantNotFoundException;
            // catching it leaves media_type at UNSPECIFIED.
            1 -> try {
              media_type = MediaPostType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is stored as a varint unknown field, so re-encoding this message
              // writes it back under tag 1.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> media_url = ProtoAdapter.STRING.decode(reader)
            3 -> prompt = ProtoAdapter.STRING.decode(reader)
            4 -> video_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateMediaPostRequest(
          media_type = media_type,
          media_url = media_url,
          prompt = prompt,
          video_url = video_url,
          unknownFields = unknownFields,
        )
      }

      // No field is a nested message, so redaction only drops unknownFields, and with them any
      // saved enum number; all four known fields are kept.
      override fun redact(`value`: CreateMediaPostRequest): CreateMediaPostRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
