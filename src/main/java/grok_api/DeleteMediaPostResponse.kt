/*
 * Represents a response message with no fields of its own, with protobuf conversion through the
 * companion ADAPTER. Every tag met while decoding is kept as raw bytes in unknownFields, and those
 * bytes are the whole of what encoding writes back out. As a result, equality, hashing and size
 * depend only on those retained bytes.
 */
package grok_api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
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

public class DeleteMediaPostResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeleteMediaPostResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; copy is the only way to derive an instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteMediaPostResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With no fields, the cached hash is just the hash of the unknown bytes.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so this always yields DeleteMediaPostResponse{}, even when unknown
    // bytes are held.
    return result.joinToString(prefix = "DeleteMediaPostResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): DeleteMediaPostResponse = DeleteMediaPostResponse(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeleteMediaPostResponse> = object : ProtoAdapter<DeleteMediaPostResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      DeleteMediaPostResponse::class,
      "type.googleapis.com/grok_api.DeleteMediaPostResponse",
      PROTO_3,
      null,
      "grok_api/media.proto"
    ) {
      override fun encodedSize(`value`: DeleteMediaPostResponse): Int {
        // A freshly built response has no unknown bytes, so it encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeleteMediaPostResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DeleteMediaPostResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeleteMediaPostResponse {
        // Every tag is routed to readUnknownField, so whatever a peer sends is kept and re-emitted
        // on encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return DeleteMediaPostResponse(
          unknownFields = unknownFields,
        )
      }

      // Clearing the unknown bytes empties the only content, so the result equals
      // DeleteMediaPostResponse().
      override fun redact(`value`: DeleteMediaPostResponse): DeleteMediaPostResponse = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
