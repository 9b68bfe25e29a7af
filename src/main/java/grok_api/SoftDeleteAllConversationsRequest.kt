/*
 * A proto3 message with no declared fields, so its entire content is whatever unknown tagged bytes
 * it carries. The companion ADAPTER decodes by passing every tag to readUnknownField and encodes
 * by writing those bytes back unchanged. Its encoded size is therefore just their length. Two
 * instances are equal exactly when their unknown bytes match, and redaction yields an empty
 * message.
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

/**
 * When constructed with no arguments it is an empty message that encodes to zero bytes.
 */
public class SoftDeleteAllConversationsRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SoftDeleteAllConversationsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SoftDeleteAllConversationsRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash of unknownFields. A cached 0 is treated as not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so the result is always SoftDeleteAllConversationsRequest{} no matter
    // what unknown bytes the instance holds.
    return result.joinToString(prefix = "SoftDeleteAllConversationsRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): SoftDeleteAllConversationsRequest = SoftDeleteAllConversationsRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SoftDeleteAllConversationsRequest> = object : ProtoAdapter<SoftDeleteAllConversationsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SoftDeleteAllConversationsRequest::class,
      "type.googleapis.com/grok_api.SoftDeleteAllConversationsRequest",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: SoftDeleteAllConversationsRequest): Int {
        // Only the unknown bytes count. A default instance measures 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SoftDeleteAllConversationsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SoftDeleteAllConversationsRequest) {
        // With only one piece to write, the reverse writer needs no reordering.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SoftDeleteAllConversationsRequest {
        // Every tag, whatever its number, goes to readUnknownField, so decode never drops a field.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return SoftDeleteAllConversationsRequest(
          unknownFields = unknownFields,
        )
      }

      // Clears the unknown bytes, which leaves nothing at all.
      override fun redact(`value`: SoftDeleteAllConversationsRequest): SoftDeleteAllConversationsRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
