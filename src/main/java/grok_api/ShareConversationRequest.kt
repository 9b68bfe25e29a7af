/*
 * One-field proto3 request carrying a conversation id, with its wire codec in the companion
 * ADAPTER. The id is written under tag 1 only when non-empty, followed by any unknown bytes the
 * instance carried. decode reverses this: it keeps the last tag-1 value and collects every other
 * tag into unknownFields.
 */
package grok_api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/** Asks for a link that shares the conversation [conversation_id]. */
public class ShareConversationRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "conversationId")
  @JvmField
  public val conversation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShareConversationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

  override fun equals(other: Any?): Boolean =
      other is ShareConversationRequest && unknownFields == other.unknownFields && conversation_id == other.conversation_id

  /**
   * Not cached. The result is the unknownFields hash times 37 plus the id hash, so two messages
   * with the same id but different unknown bytes usually hash differently.
   */
  override fun hashCode(): Int = unknownFields.hashCode() * 37 + conversation_id.hashCode()

  /**
   * Prints the raw id without sanitize. Unknown bytes are not shown.
   */
  override fun toString(): String = "ShareConversationRequest{conversation_id=$conversation_id}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShareConversationRequest> = object : ProtoAdapter<ShareConversationRequest>(
      FieldEncoding.LENGTH_DELIMITED, ShareConversationRequest::class, "type.googleapis.com/grok_api.ShareConversationRequest",
      PROTO_3, null, "grok_api/chat.proto"
    ) {
      // Must agree with encode. An empty id contributes 0 bytes, and the size is then just the
      // length of the unknown bytes.
      override fun encodedSize(`value`: ShareConversationRequest): Int = value.unknownFields.size +
          (if (value.conversation_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id) else 0)

      override fun encode(writer: ProtoWriter, `value`: ShareConversationRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ShareConversationRequest {
        var conversation_id = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 replaces any earlier one.
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShareConversationRequest(conversation_id, unknownFields)
      }

      // Keeps the id and discards unknownFields.
      override fun redact(`value`: ShareConversationRequest): ShareConversationRequest = ShareConversationRequest(value.conversation_id)
    }
  }
}
