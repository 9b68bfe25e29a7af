/*
 * Carries one conversation id and converts it to and from protobuf bytes through the companion
 * ADAPTER. The id follows proto3 identity rules: an empty string is never written, and an absent
 * field decodes to an empty string, so the two cannot be told apart on the wire. Unknown fields
 * read during decode are kept and written back after the known field.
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

public class LoadConversationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
  )
  @JvmField
  public val conversation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LoadConversationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so a decoded request that carried extra fields differs
   * from one built in code with the same id.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoadConversationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    return true
  }

  /**
   * 0 in the cached base-class field means the hash has not been computed yet. The result is the
   * unknownFields hash times 37 plus the id hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is always printed, even when empty, since it has no null state to test.
    result += """conversation_id=${sanitize(conversation_id)}"""
    return result.joinToString(prefix = "LoadConversationRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    conversation_id: String = this.conversation_id,
    unknownFields: ByteString = this.unknownFields,
  ): LoadConversationRequest = LoadConversationRequest(conversation_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LoadConversationRequest> = object : ProtoAdapter<LoadConversationRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      LoadConversationRequest::class,
      "type.googleapis.com/grok_api.LoadConversationRequest",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: LoadConversationRequest): Int {
        var size = value.unknownFields.size
        // This must skip the empty id exactly as both encode methods do, or a length prefix
        // computed from this size would not match the bytes written.
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LoadConversationRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LoadConversationRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
      }

      override fun decode(reader: ProtoReader): LoadConversationRequest {
        // Starts at the proto3 default, so bytes without tag 1 yield an empty id, and a repeated
        // tag 1 leaves the last value read.
        var conversation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LoadConversationRequest(
          conversation_id = conversation_id,
          unknownFields = unknownFields,
        )
      }

      // Only the unknown bytes are cleared, and the id is kept as it is.
      override fun redact(`value`: LoadConversationRequest): LoadConversationRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
