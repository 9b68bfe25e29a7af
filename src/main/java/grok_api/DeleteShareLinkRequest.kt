/*
 * Represents a request naming one share link by a non-null id string, with protobuf conversion
 * through the companion ADAPTER. The id follows identity rules: "" is never written and a missing
 * tag 1 decodes to "", so an empty id and an absent one look the same. Unrecognized tags are held
 * in unknownFields and re-emitted after the id, so a decode-then-encode pass keeps them.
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

public class DeleteShareLinkRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "shareLinkId",
  )
  @JvmField
  public val share_link_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeleteShareLinkRequest, Nothing>(ADAPTER, unknownFields) {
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
    if (other !is DeleteShareLinkRequest) return false
    // Unknown bytes take part in equality, so equal ids alone do not make two requests equal.
    if (unknownFields != other.unknownFields) return false
    if (share_link_id != other.share_link_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means not yet computed, so a hash that really works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + share_link_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is printed even when empty, since it can never be null.
    result += """share_link_id=${sanitize(share_link_id)}"""
    return result.joinToString(prefix = "DeleteShareLinkRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    share_link_id: String = this.share_link_id,
    unknownFields: ByteString = this.unknownFields,
  ): DeleteShareLinkRequest = DeleteShareLinkRequest(share_link_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeleteShareLinkRequest> = object : ProtoAdapter<DeleteShareLinkRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      DeleteShareLinkRequest::class,
      "type.googleapis.com/grok_api.DeleteShareLinkRequest",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: DeleteShareLinkRequest): Int {
        var size = value.unknownFields.size
        // With an empty id and no unknown bytes, the size is 0. An id of "abc" adds 5 bytes: a tag
        // byte, a length byte and three data bytes.
        if (value.share_link_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.share_link_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeleteShareLinkRequest) {
        if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_link_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DeleteShareLinkRequest) {
        // This writer prepends, so the unknown bytes go in first and end up after the id, matching
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_link_id)
      }

      override fun decode(reader: ProtoReader): DeleteShareLinkRequest {
        // Starting from "" means an input without tag 1 yields the same value as the constructor
        // default.
        var share_link_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the id read last wins.
            1 -> share_link_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteShareLinkRequest(
          share_link_id = share_link_id,
          unknownFields = unknownFields,
        )
      }

      // No field is marked for redaction, so the id is kept and only the unknown bytes are
      // cleared.
      override fun redact(`value`: DeleteShareLinkRequest): DeleteShareLinkRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    // Fixes the Java serialization version of this class.
    private const val serialVersionUID: Long = 0L
  }
}
