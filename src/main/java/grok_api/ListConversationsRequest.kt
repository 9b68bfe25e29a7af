/*
 * Holds a page size and an optional cursor as an immutable proto3 message encoded by the companion
 * ADAPTER. The fields follow different presence rules. page_size is an int32 omitted when it is 0.
 * cursor is a nullable string written whenever it is non-null, so null and the empty string remain
 * distinct across a round trip. Unrecognised tags are kept in unknownFields and written out next
 * to the known fields.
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

public class ListConversationsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pageSize",
  )
  @JvmField
  public val page_size: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val cursor: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListConversationsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListConversationsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (page_size != other.page_size) return false
    // String equality here is null-aware, so a null cursor equals only another null cursor.
    if (cursor != other.cursor) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + page_size.hashCode()
      // A null cursor contributes 0 in place of a string hash.
      result = result * 37 + (cursor?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """page_size=$page_size"""
    // page_size is always shown, but cursor only when non-null. For example, page_size 20 with no
    // cursor prints ListConversationsRequest{page_size=20}.
    if (cursor != null) result += """cursor=${sanitize(cursor)}"""
    return result.joinToString(prefix = "ListConversationsRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    page_size: Int = this.page_size,
    cursor: String? = this.cursor,
    unknownFields: ByteString = this.unknownFields,
  ): ListConversationsRequest = ListConversationsRequest(page_size, cursor, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListConversationsRequest> = object : ProtoAdapter<ListConversationsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ListConversationsRequest::class,
      "type.googleapis.com/grok_api.ListConversationsRequest",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: ListConversationsRequest): Int {
        var size = value.unknownFields.size
        // A page_size of 50 adds 2 bytes (key plus one varint byte), while 200 adds 3 because it
        // needs a two-byte varint.
        if (value.page_size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.page_size)
        // The null check decides, not emptiness. An empty cursor still costs 2 bytes: key 18 (tag
        // 2, length-delimited) plus a zero length byte.
        if (value.cursor != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListConversationsRequest) {
        if (value.page_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.page_size)
        if (value.cursor != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ListConversationsRequest) {
        writer.writeBytes(value.unknownFields)
        // Cursor comes before page_size here because the reverse writer prepends, which keeps tag
        // 1 first in the output.
        if (value.cursor != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor)
        if (value.page_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.page_size)
      }

      override fun decode(reader: ProtoReader): ListConversationsRequest {
        var page_size: Int = 0
        var cursor: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page_size = ProtoAdapter.INT32.decode(reader)
            // A tag 2 record of zero length decodes to an empty string rather than null, so the
            // presence seen on the wire is preserved.
            2 -> cursor = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListConversationsRequest(
          page_size = page_size,
          cursor = cursor,
          unknownFields = unknownFields,
        )
      }

      // Both page_size and cursor survive redaction, and only the unrecognised bytes are cleared.
      override fun redact(`value`: ListConversationsRequest): ListConversationsRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
