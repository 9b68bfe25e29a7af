/*
 * Models a three-string proto3 request (conversation id, response id, feedback), with its wire
 * codec in the companion ADAPTER. Each field has OMIT_IDENTITY, so an empty string is the default.
 * encodedSize and encode skip empty strings, and decode leaves a field empty when its tag is
 * absent. Tags outside 1–3 are kept as unknownFields, written after the known fields and counted
 * in equals and hashCode.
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

/** The user's feedback on the answer [response_id] of [conversation_id]: POSITIVE, NEGATIVE, or empty when it was taken back. */
public class SetResponseFeedbackRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "conversationId")
  @JvmField
  public val conversation_id: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "responseId")
  @JvmField
  public val response_id: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "feedback")
  @JvmField
  public val feedback: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetResponseFeedbackRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

  /**
   * Compares unknownFields and then the three strings. There is no identity shortcut, so comparing
   * an instance with itself still checks every field.
   */
  override fun equals(other: Any?): Boolean =
      other is SetResponseFeedbackRequest && unknownFields == other.unknownFields && conversation_id == other.conversation_id && response_id == other.response_id && feedback == other.feedback

  /**
   * Recomputed on every call by folding with factor 37 in tag order. It does not use the cached
   * super.hashCode.
   */
  override fun hashCode(): Int = (((unknownFields.hashCode()) * 37 + conversation_id.hashCode()) * 37 + response_id.hashCode()) * 37 + feedback.hashCode()

  /**
   * Prints the three strings exactly as they are, without sanitize, and leaves out unknownFields.
   */
  override fun toString(): String = "SetResponseFeedbackRequest{conversation_id=$conversation_id, response_id=$response_id, feedback=$feedback}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetResponseFeedbackRequest> = object : ProtoAdapter<SetResponseFeedbackRequest>(
      FieldEncoding.LENGTH_DELIMITED, SetResponseFeedbackRequest::class, "type.googleapis.com/grok_api.SetResponseFeedbackRequest",
      PROTO_3, null, "grok_api/chat.proto"
    ) {
      // Adds up the bytes encode writes: each non-empty string contributes its tag, its length
      // prefix and its UTF-8 bytes. These checks must stay in step with encode.
      override fun encodedSize(`value`: SetResponseFeedbackRequest): Int = value.unknownFields.size +
          (if (value.conversation_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id) else 0) +
          (if (value.response_id != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.response_id) else 0) +
          (if (value.feedback != "") ProtoAdapter.STRING.encodedSizeWithTag(3, value.feedback) else 0)

      override fun encode(writer: ProtoWriter, `value`: SetResponseFeedbackRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.response_id)
        if (value.feedback != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.feedback)
        // Unknown bytes come last, after fields 1–3 in ascending tag order.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SetResponseFeedbackRequest {
        var conversation_id = ""
        var response_id = ""
        var feedback = ""
        // Each known tag overwrites its local, so a repeated tag keeps its last value. Any other
        // tag is read into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            2 -> response_id = ProtoAdapter.STRING.decode(reader)
            3 -> feedback = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetResponseFeedbackRequest(conversation_id, response_id, feedback, unknownFields)
      }

      // Rebuilds the message from the three strings only. Redaction keeps every declared field and
      // drops unknownFields.
      override fun redact(`value`: SetResponseFeedbackRequest): SetResponseFeedbackRequest = SetResponseFeedbackRequest(value.conversation_id, value.response_id, value.feedback)
    }
  }
}
