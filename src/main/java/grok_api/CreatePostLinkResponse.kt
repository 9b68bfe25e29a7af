/*
 * Holds a response carrying one optional share link and converts it to and from protobuf bytes
 * through the companion ADAPTER. Decoding builds the message and keeps any unrecognized tags as
 * raw bytes in unknownFields. Encoding writes field 1 only when share_link is non-null, then those
 * saved bytes, so a decode-then-encode round trip keeps fields this class does not model. equals,
 * hashCode and toString all read the same two values, share_link and unknownFields.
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

public class CreatePostLinkResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "shareLink",
  )
  @JvmField
  public val share_link: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreatePostLinkResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; changed instances come from copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePostLinkResponse) return false
    // Retained unknown bytes take part in equality, so two responses with the same link but
    // different extra fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (share_link != other.share_link) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means not yet computed, so a hash that really works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (share_link?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null link is left out entirely, so an empty message prints as CreatePostLinkResponse{}.
    if (share_link != null) result += """share_link=${sanitize(share_link)}"""
    return result.joinToString(prefix = "CreatePostLinkResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    share_link: String? = this.share_link,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePostLinkResponse = CreatePostLinkResponse(share_link, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreatePostLinkResponse> = object : ProtoAdapter<CreatePostLinkResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePostLinkResponse::class,
      "type.googleapis.com/grok_api.CreatePostLinkResponse",
      PROTO_3,
      null,
      "grok_api/media.proto"
    ) {
      override fun encodedSize(`value`: CreatePostLinkResponse): Int {
        var size = value.unknownFields.size
        // A non-null link counts even when empty, so null and "" stay distinct on the wire: ""
        // adds 2 bytes (a tag byte and a zero length byte), and "abc" adds 5.
        if (value.share_link != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.share_link)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreatePostLinkResponse) {
        if (value.share_link != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_link)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CreatePostLinkResponse) {
        // ReverseProtoWriter fills its buffer from the end, so the unknown bytes go in first to
        // land last, matching the byte order of the forward encode above.
        writer.writeBytes(value.unknownFields)
        if (value.share_link != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_link)
      }

      override fun decode(reader: ProtoReader): CreatePostLinkResponse {
        var share_link: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the value read last wins.
            1 -> share_link = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreatePostLinkResponse(
          share_link = share_link,
          unknownFields = unknownFields,
        )
      }

      // No field is marked for redaction, so only the retained unknown bytes are dropped and
      // share_link is kept.
      override fun redact(`value`: CreatePostLinkResponse): CreatePostLinkResponse = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
