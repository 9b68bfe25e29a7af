/*
 * Immutable proto3 request message made of three strings: post_id (tag 1), source (tag 2) and
 * platform (tag 3), plus preserved unknown bytes. All three use implicit presence: an empty string
 * is never written, and decode starts each field at "", so empty and absent are the same. The
 * companion ADAPTER does the byte conversion, and encodedSize and both encode methods apply the
 * same empty-string tests. equals, hashCode, toString and copy each handle all three fields in
 * declaration order, which here matches tag order.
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
 * None of the fields can be null; each defaults to "", and that default is exactly what encode
 * leaves out.
 */
public class CreatePostLinkRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "postId",
  )
  @JvmField
  public val post_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val source: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val platform: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreatePostLinkRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePostLinkRequest) return false
    // Unknown bytes are compared first, so requests with equal strings but different unrecognized
    // data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (post_id != other.post_id) return false
    if (source != other.source) return false
    if (platform != other.platform) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode serves as a cache where 0 means not yet computed, so an instance hashes its
    // strings only once unless the result is 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_id.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + platform.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are printed even when empty, each passed through sanitize.
    result += """post_id=${sanitize(post_id)}"""
    result += """source=${sanitize(source)}"""
    result += """platform=${sanitize(platform)}"""
    return result.joinToString(prefix = "CreatePostLinkRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    post_id: String = this.post_id,
    source: String = this.source,
    platform: String = this.platform,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePostLinkRequest = CreatePostLinkRequest(post_id, source, platform, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreatePostLinkRequest> = object : ProtoAdapter<CreatePostLinkRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePostLinkRequest::class,
      "type.googleapis.com/grok_api.CreatePostLinkRequest",
      PROTO_3,
      null,
      "grok_api/media.proto"
    ) {
      override fun encodedSize(`value`: CreatePostLinkRequest): Int {
        var size = value.unknownFields.size
        // Example: post_id "abc" with empty source and platform costs 1 key byte + 1 length byte +
        // 3 bytes = 5, and the two empty fields add 0.
        if (value.post_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.post_id)
        if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source)
        if (value.platform != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.platform)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreatePostLinkRequest) {
        if (value.post_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.post_id)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
        if (value.platform != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.platform)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CreatePostLinkRequest) {
        writer.writeBytes(value.unknownFields)
        // Tags are written 3, 2, 1 after the unknown bytes because the reverse writer prepends,
        // which yields the forward layout.
        if (value.platform != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.platform)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
        if (value.post_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.post_id)
      }

      override fun decode(reader: ProtoReader): CreatePostLinkRequest {
        var post_id: String = ""
        var source: String = ""
        var platform: String = ""
        // Each string keeps "" unless its tag appears; a repeated tag keeps the last value, and
        // other tags are kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> post_id = ProtoAdapter.STRING.decode(reader)
            2 -> source = ProtoAdapter.STRING.decode(reader)
            3 -> platform = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreatePostLinkRequest(
          post_id = post_id,
          source = source,
          platform = platform,
          unknownFields = unknownFields,
        )
      }

      // No nested messages exist here, so redaction clears only unknownFields and keeps all three
      // strings.
      override fun redact(`value`: CreatePostLinkRequest): CreatePostLinkRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
