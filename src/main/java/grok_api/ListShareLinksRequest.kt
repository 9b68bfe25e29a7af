/*
 * Requests one page of share links as an immutable proto3 message with a numeric limit and an
 * optional cursor string, together with the Wire adapter that converts it to and from protobuf
 * bytes. The adapter's size method and both encode methods apply the same rule: limit is written
 * only when non-zero, and cursor only when non-null. Decoding collects any unrecognised tags into
 * unknownFields, and encoding appends those bytes after the known fields.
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
 * Because limit is OMIT_IDENTITY, a limit of 0 and a missing tag 1 are indistinguishable after
 * decoding. cursor keeps the difference between null, which is not written, and an empty string,
 * which is written.
 */
public class ListShareLinksRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val limit: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val cursor: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListShareLinksRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError and is hidden from Kotlin, so copy is the way to derive a
   * changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListShareLinksRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (limit != other.limit) return false
    if (cursor != other.cursor) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and kept in super.hashCode. Only a stored 0 triggers
    // recomputation.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + limit.hashCode()
      result = result * 37 + (cursor?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """limit=$limit"""
    // The cursor text passes through sanitize before it is joined. For limit=0 and cursor=null the
    // output is ListShareLinksRequest{limit=0}.
    if (cursor != null) result += """cursor=${sanitize(cursor)}"""
    return result.joinToString(prefix = "ListShareLinksRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    limit: Int = this.limit,
    cursor: String? = this.cursor,
    unknownFields: ByteString = this.unknownFields,
  ): ListShareLinksRequest = ListShareLinksRequest(limit, cursor, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListShareLinksRequest> = object : ProtoAdapter<ListShareLinksRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ListShareLinksRequest::class,
      "type.googleapis.com/grok_api.ListShareLinksRequest",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: ListShareLinksRequest): Int {
        var size = value.unknownFields.size
        // Example: limit=300 and cursor=null. The key byte plus a two-byte varint for 300 makes 3
        // bytes, plus the size of any unknown fields.
        if (value.limit != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.limit)
        if (value.cursor != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListShareLinksRequest) {
        if (value.limit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.limit)
        if (value.cursor != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending order because the reverse writer builds from the end. The
      // output reads tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: ListShareLinksRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.cursor != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor)
        if (value.limit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.limit)
      }

      override fun decode(reader: ProtoReader): ListShareLinksRequest {
        var limit: Int = 0
        var cursor: String? = null
        // Values not present keep the defaults set just above. A repeated tag 1 or tag 2 leaves
        // the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> limit = ProtoAdapter.INT32.decode(reader)
            2 -> cursor = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListShareLinksRequest(
          limit = limit,
          cursor = cursor,
          unknownFields = unknownFields,
        )
      }

      // Only unknownFields is emptied. limit and cursor stay as they are.
      override fun redact(`value`: ListShareLinksRequest): ListShareLinksRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
