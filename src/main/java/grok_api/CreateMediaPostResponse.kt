/*
 * Immutable proto3 response message that wraps a single optional MediaPost under tag 1 and keeps
 * unrecognized bytes in unknownFields. The companion ADAPTER delegates the nested post to
 * MediaPost.ADAPTER for sizing, encoding, decoding and redaction, so this type adds only the tag,
 * the null check and the unknown bytes.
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
 * A null post is not written and decodes back as null.
 */
public class CreateMediaPostResponse(
  @field:WireField(
    tag = 1,
    adapter = "grok_api.MediaPost#ADAPTER",
  )
  @JvmField
  public val post: MediaPost? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateMediaPostResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateMediaPostResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Comparing post uses MediaPost's own equals, so equality is deep as far as that type defines
    // it.
    if (post != other.post) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Starts from the unknown-bytes hash and folds in post with factor 37, using 0 when post is
      // null; the result is cached in super.hashCode.
      result = result * 37 + (post?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no post the output is CreateMediaPostResponse{}.
    if (post != null) result += """post=$post"""
    return result.joinToString(prefix = "CreateMediaPostResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    post: MediaPost? = this.post,
    unknownFields: ByteString = this.unknownFields,
  ): CreateMediaPostResponse = CreateMediaPostResponse(post, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateMediaPostResponse> = object : ProtoAdapter<CreateMediaPostResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateMediaPostResponse::class,
      "type.googleapis.com/grok_api.CreateMediaPostResponse",
      PROTO_3,
      null,
      "grok_api/media.proto"
    ) {
      override fun encodedSize(`value`: CreateMediaPostResponse): Int {
        var size = value.unknownFields.size
        // The nested size includes the key and length prefix for tag 1, and must agree with
        // encode.
        if (value.post != null) size += MediaPost.ADAPTER.encodedSizeWithTag(1, value.post)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateMediaPostResponse) {
        if (value.post != null) MediaPost.ADAPTER.encodeWithTag(writer, 1, value.post)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CreateMediaPostResponse) {
        writer.writeBytes(value.unknownFields)
        // With one field, the reverse order only needs the unknown bytes written before the post
        // so that they end up after it.
        if (value.post != null) MediaPost.ADAPTER.encodeWithTag(writer, 1, value.post)
      }

      override fun decode(reader: ProtoReader): CreateMediaPostResponse {
        var post: MediaPost? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 in the input replaces the first post instead of merging with it.
            1 -> post = MediaPost.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateMediaPostResponse(
          post = post,
          unknownFields = unknownFields,
        )
      }

      // The post is redacted by its own adapter, and unknownFields are cleared.
      override fun redact(`value`: CreateMediaPostResponse): CreateMediaPostResponse = value.copy(
        post = value.post?.let(MediaPost.ADAPTER::redact),
        unknownFields = ByteString.EMPTY,
      )
    }

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
