/*
 * Returns a list of ConversationSummary messages plus an optional next_cursor string as an
 * immutable proto3 message. The list is a class-body property set through immutableCopyOf from the
 * constructor parameter of the same name. next_cursor is a nullable constructor property written
 * only when it is non-null. The companion ADAPTER relies on ConversationSummary.ADAPTER to size,
 * write, read and redact each element. It keeps unrecognised tags as unknownFields, written after
 * the known fields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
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
import kotlin.collections.List
import kotlin.jvm.JvmField
import okio.ByteString

public class ListConversationsResponse(
  conversations: List<ConversationSummary> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "nextCursor",
  )
  @JvmField
  public val next_cursor: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListConversationsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "grok_api.ConversationSummary#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Although it appears first among the constructor parameters, this list is assigned in the class
   * body through immutableCopyOf. Changes to how it is stored therefore belong here, not in the
   * parameter list.
   */
  @JvmField
  public val conversations: List<ConversationSummary> = immutableCopyOf("conversations", conversations)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListConversationsResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Lists compare in order, element by element, using ConversationSummary.equals.
    if (conversations != other.conversations) return false
    if (next_cursor != other.next_cursor) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversations.hashCode()
      // A null next_cursor adds 0 rather than a string hash.
      result = result * 37 + (next_cursor?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null cursor are both omitted, so a default response prints
    // ListConversationsResponse{}.
    if (conversations.isNotEmpty()) result += """conversations=$conversations"""
    if (next_cursor != null) result += """next_cursor=${sanitize(next_cursor)}"""
    return result.joinToString(prefix = "ListConversationsResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    conversations: List<ConversationSummary> = this.conversations,
    next_cursor: String? = this.next_cursor,
    unknownFields: ByteString = this.unknownFields,
  ): ListConversationsResponse = ListConversationsResponse(conversations, next_cursor, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListConversationsResponse> = object : ProtoAdapter<ListConversationsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ListConversationsResponse::class,
      "type.googleapis.com/grok_api.ListConversationsResponse",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: ListConversationsResponse): Int {
        var size = value.unknownFields.size
        // Each summary is its own tag 1 record. Three summaries of 10 encoded bytes each take 3 ×
        // (1 key + 1 length + 10) = 36 bytes, and an empty list adds 0.
        size += ConversationSummary.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conversations)
        // An empty next_cursor is still counted, as 2 bytes, because only null is skipped.
        if (value.next_cursor != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_cursor)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListConversationsResponse) {
        ConversationSummary.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
        if (value.next_cursor != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_cursor)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ListConversationsResponse) {
        writer.writeBytes(value.unknownFields)
        // The cursor is written before the list because the reverse writer prepends, which puts
        // the summaries ahead of it in the final bytes.
        if (value.next_cursor != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_cursor)
        ConversationSummary.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
      }

      override fun decode(reader: ProtoReader): ListConversationsResponse {
        val conversations = mutableListOf<ConversationSummary>()
        var next_cursor: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record appends one decoded summary, in wire order. Any exception from
            // ConversationSummary.ADAPTER leaves decode uncaught.
            1 -> conversations.add(ConversationSummary.ADAPTER.decode(reader))
            2 -> next_cursor = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected list reaches the constructor, where immutableCopyOf produces the stored
        // conversations.
        return ListConversationsResponse(
          conversations = conversations,
          next_cursor = next_cursor,
          unknownFields = unknownFields,
        )
      }

      // Each summary is redacted by its own adapter and the unknown bytes are cleared, while
      // next_cursor is kept unchanged.
      override fun redact(`value`: ListConversationsResponse): ListConversationsResponse = value.copy(
        conversations = value.conversations.redactElements(ConversationSummary.ADAPTER),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
