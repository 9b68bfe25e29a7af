/*
 * Wraps one string, id, as a proto3 message and converts it to and from bytes through the
 * companion ADAPTER. An empty id is not written, so UnlikeMediaPostRequest() encodes to no field
 * records and decoding an empty buffer gives back an empty id. Unrecognised fields are kept in
 * unknownFields, written after id on encode, and counted by equals and hashCode, so they survive a
 * decode and re-encode.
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

public class UnlikeMediaPostRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnlikeMediaPostRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin, so a changed message has to be made
   * with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnlikeMediaPostRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Equality needs both the id and the unknown bytes to match.
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the unknown bytes' hash times 37 plus the id hash, and caches it in the base-class
      // field unless the result is 0.
      result = result * 37 + id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // id is printed even when empty, after passing through sanitize.
    result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "UnlikeMediaPostRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    unknownFields: ByteString = this.unknownFields,
  ): UnlikeMediaPostRequest = UnlikeMediaPostRequest(id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnlikeMediaPostRequest> = object : ProtoAdapter<UnlikeMediaPostRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      UnlikeMediaPostRequest::class,
      "type.googleapis.com/grok_api.UnlikeMediaPostRequest",
      PROTO_3,
      null,
      "grok_api/media.proto"
    ) {
      override fun encodedSize(`value`: UnlikeMediaPostRequest): Int {
        var size = value.unknownFields.size
        // For id "abc" this adds 5 bytes: one tag byte, one length byte and three bytes of text.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UnlikeMediaPostRequest) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        // Unknown bytes go after the known field, which is the order the reverse encoder
        // reproduces.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UnlikeMediaPostRequest) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so writing unknown bytes first puts them last in
        // the output.
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): UnlikeMediaPostRequest {
        var id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps the last id read, and every other tag is stored as unknown.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnlikeMediaPostRequest(
          id = id,
          unknownFields = unknownFields,
        )
      }

      // Drops only the unknown bytes, and id stays readable in the redacted copy.
      override fun redact(`value`: UnlikeMediaPostRequest): UnlikeMediaPostRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
