/*
 * Wraps a single share_link string as a proto3 response and serializes it through the companion
 * ADAPTER. The string is left off the wire when empty. Tags other than 1 survive a
 * decode-then-encode round trip as unknownFields, appended after the link.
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

/** The link that shares a conversation. */
public class ShareConversationResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "shareLink")
  @JvmField
  public val share_link: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShareConversationResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

  override fun equals(other: Any?): Boolean =
      other is ShareConversationResponse && unknownFields == other.unknownFields && share_link == other.share_link

  /**
   * Recomputed on every call from unknownFields and share_link with factor 37.
   */
  override fun hashCode(): Int = unknownFields.hashCode() * 37 + share_link.hashCode()

  /**
   * share_link is printed unchanged, and unknownFields are not shown.
   */
  override fun toString(): String = "ShareConversationResponse{share_link=$share_link}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShareConversationResponse> = object : ProtoAdapter<ShareConversationResponse>(
      FieldEncoding.LENGTH_DELIMITED, ShareConversationResponse::class, "type.googleapis.com/grok_api.ShareConversationResponse",
      PROTO_3, null, "grok_api/chat.proto"
    ) {
      // An empty link adds nothing. For example, a response with no link and no unknown bytes
      // measures 0 bytes.
      override fun encodedSize(`value`: ShareConversationResponse): Int = value.unknownFields.size +
          (if (value.share_link != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.share_link) else 0)

      override fun encode(writer: ProtoWriter, `value`: ShareConversationResponse) {
        if (value.share_link != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_link)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ShareConversationResponse {
        var share_link = ""
        // Starts from the empty string, so a missing tag 1 yields an empty link. A repeated tag
        // keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> share_link = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShareConversationResponse(share_link, unknownFields)
      }

      // Keeps share_link and discards unknownFields.
      override fun redact(`value`: ShareConversationResponse): ShareConversationResponse = ShareConversationResponse(value.share_link)
    }
  }
}
