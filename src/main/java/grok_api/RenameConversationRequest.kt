/*
 * Holds a conversation id and a new title as a proto3 message, turned into protobuf bytes and back
 * by the companion ADAPTER. Each string is written under its tag (1 and 2) only when it is not
 * empty, and decode gives the empty string for any tag it does not see. Unrecognised tags are kept
 * in unknownFields and re-emitted after the known fields. newBuilder always throws, so changes go
 * through copy.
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
 * An empty title is never written, so renaming to "" sends no tag 2 at all and reads back as the
 * default "".
 */
public class RenameConversationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
  )
  @JvmField
  public val conversation_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val title: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RenameConversationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The id, the title and the kept unknown bytes must all match for two requests to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RenameConversationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    if (title != other.title) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not computed, and is built as ((unknown *
   * 37) + id) * 37 + title.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + title.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """title=${sanitize(title)}"""
    return result.joinToString(prefix = "RenameConversationRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    conversation_id: String = this.conversation_id,
    title: String = this.title,
    unknownFields: ByteString = this.unknownFields,
  ): RenameConversationRequest = RenameConversationRequest(conversation_id, title, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RenameConversationRequest> = object : ProtoAdapter<RenameConversationRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      RenameConversationRequest::class,
      "type.googleapis.com/grok_api.RenameConversationRequest",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // Example: id "c1" and title "Trip" give 4 bytes for tag 1 and 6 for tag 2 (key, length,
      // four characters), so 10 plus any unknown bytes.
      override fun encodedSize(`value`: RenameConversationRequest): Int {
        var size = value.unknownFields.size
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RenameConversationRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go highest tag first because this writer fills its buffer from the end. The output
      // then holds tag 1, tag 2 and the unknown bytes in that order, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RenameConversationRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
      }

      override fun decode(reader: ProtoReader): RenameConversationRequest {
        var conversation_id: String = ""
        var title: String = ""
        // For a tag seen more than once the last value wins. Tags other than 1 and 2 are collected
        // by readUnknownField into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RenameConversationRequest(
          conversation_id = conversation_id,
          title = title,
          unknownFields = unknownFields,
        )
      }

      // Clears only the unknown bytes; the id and the title are kept.
      override fun redact(`value`: RenameConversationRequest): RenameConversationRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
