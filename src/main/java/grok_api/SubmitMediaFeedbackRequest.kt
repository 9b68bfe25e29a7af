/*
 * Carries one media-feedback report as a proto3 message and turns it into bytes and back through
 * the companion ADAPTER. Encoding writes each non-empty string under its tag and then replays any
 * unknown fields. Decoding starts every field at "" and fills it from the tags it finds, so an
 * empty field and an absent one decode the same. Unknown tags survive a decode-then-encode round
 * trip in unknownFields, and redact is the only path that drops them.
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

/** A report on the media post [post_id]: the feedback's [category] and the user's own words ([message], empty for none). */
public class SubmitMediaFeedbackRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "postId")
  @JvmField
  public val post_id: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "category")
  @JvmField
  public val category: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "message")
  @JvmField
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubmitMediaFeedbackRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

  /**
   * Unknown fields count too, so two requests with the same three strings but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean =
      other is SubmitMediaFeedbackRequest && unknownFields == other.unknownFields && post_id == other.post_id && category == other.category && message == other.message

  /**
   * Folds the four values left to right with multiplier 37. Unlike the other messages here, the
   * result is recomputed on every call rather than cached.
   */
  override fun hashCode(): Int = (((unknownFields.hashCode()) * 37 + post_id.hashCode()) * 37 + category.hashCode()) * 37 + message.hashCode()

  /**
   * Prints the strings raw, with no escaping, and leaves unknown fields out.
   */
  override fun toString(): String = "SubmitMediaFeedbackRequest{post_id=$post_id, category=$category, message=$message}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SubmitMediaFeedbackRequest> = object : ProtoAdapter<SubmitMediaFeedbackRequest>(
      FieldEncoding.LENGTH_DELIMITED, SubmitMediaFeedbackRequest::class, "type.googleapis.com/grok_api.SubmitMediaFeedbackRequest",
      PROTO_3, null, "grok_api/media.proto"
    ) {
      // Must match what encode writes byte for byte: each skipped empty string adds 0, and the
      // unknown bytes are counted at their stored size.
      override fun encodedSize(`value`: SubmitMediaFeedbackRequest): Int = value.unknownFields.size +
          (if (value.post_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.post_id) else 0) +
          (if (value.category != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.category) else 0) +
          (if (value.message != "") ProtoAdapter.STRING.encodedSizeWithTag(3, value.message) else 0)

      override fun encode(writer: ProtoWriter, `value`: SubmitMediaFeedbackRequest) {
        if (value.post_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.post_id)
        if (value.category != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        // Unknown fields go last, after the known tags, so a decoded message re-encodes with them
        // intact.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SubmitMediaFeedbackRequest {
        var post_id = ""
        var category = ""
        var message = ""
        // A repeated tag overwrites the earlier value, so the last occurrence wins. Tags other
        // than 1 to 3 are kept by readUnknownField and returned as the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> post_id = ProtoAdapter.STRING.decode(reader)
            2 -> category = ProtoAdapter.STRING.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubmitMediaFeedbackRequest(post_id, category, message, unknownFields)
      }

      // Keeps all three strings and resets unknownFields to the empty default by leaving that
      // argument out.
      override fun redact(`value`: SubmitMediaFeedbackRequest): SubmitMediaFeedbackRequest = SubmitMediaFeedbackRequest(value.post_id, value.category, value.message)
    }
  }
}
