/*
 * Immutable proto3 message that holds an optional Conversation under tag 1, an optional
 * AddResponseResponse under tag 2, and any unrecognized bytes in unknownFields. The companion
 * ADAPTER does all conversion to and from bytes. decode fills the fields tag by tag, and
 * encodedSize and both encode methods run the same null checks, so the predicted size matches the
 * bytes written. equals, hashCode, toString, copy and every adapter method each list both fields,
 * so a new constructor field has to be added to all of them.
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
 * Both fields are optional messages: a null field is not written at all and decodes back as null,
 * so an absent field and a field that was never set look the same.
 */
public class CreateConversationAndRespondResponseChunk(
  @field:WireField(
    tag = 1,
    adapter = "grok_api.Conversation#ADAPTER",
  )
  @JvmField
  public val conversation: Conversation? = null,
  @field:WireField(
    tag = 2,
    adapter = "grok_api.AddResponseResponse#ADAPTER",
  )
  @JvmField
  public val response: AddResponseResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateConversationAndRespondResponseChunk, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; changes go through copy, which builds a new instance and leaves this one
   * untouched.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateConversationAndRespondResponseChunk) return false
    // Unknown bytes count toward equality, so two chunks with equal fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (conversation != other.conversation) return false
    if (response != other.response) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed; a hash that really
    // comes out as 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with factor 37, and a null field adds 0.
      result = result * 37 + (conversation?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a chunk with neither field prints as
    // CreateConversationAndRespondResponseChunk{}.
    if (conversation != null) result += """conversation=$conversation"""
    if (response != null) result += """response=$response"""
    return result.joinToString(prefix = "CreateConversationAndRespondResponseChunk{", separator = ", ", postfix = "}")
  }

  public fun copy(
    conversation: Conversation? = this.conversation,
    response: AddResponseResponse? = this.response,
    unknownFields: ByteString = this.unknownFields,
  ): CreateConversationAndRespondResponseChunk = CreateConversationAndRespondResponseChunk(conversation, response, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateConversationAndRespondResponseChunk> = object : ProtoAdapter<CreateConversationAndRespondResponseChunk>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateConversationAndRespondResponseChunk::class,
      "type.googleapis.com/grok_api.CreateConversationAndRespondResponseChunk",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // This must count exactly what encode writes, using the same null tests; a mismatch would
      // corrupt the length prefix when this message is nested in another.
      override fun encodedSize(`value`: CreateConversationAndRespondResponseChunk): Int {
        var size = value.unknownFields.size
        if (value.conversation != null) size += Conversation.ADAPTER.encodedSizeWithTag(1, value.conversation)
        if (value.response != null) size += AddResponseResponse.ADAPTER.encodedSizeWithTag(2, value.response)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateConversationAndRespondResponseChunk) {
        if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 1, value.conversation)
        if (value.response != null) AddResponseResponse.ADAPTER.encodeWithTag(writer, 2, value.response)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run backwards (unknown
      // bytes, then tag 2, then tag 1), which gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CreateConversationAndRespondResponseChunk) {
        writer.writeBytes(value.unknownFields)
        if (value.response != null) AddResponseResponse.ADAPTER.encodeWithTag(writer, 2, value.response)
        if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 1, value.conversation)
      }

      override fun decode(reader: ProtoReader): CreateConversationAndRespondResponseChunk {
        var conversation: Conversation? = null
        var response: AddResponseResponse? = null
        // forEachTag reads every field and returns the bytes of those passed to readUnknownField;
        // if tag 1 or 2 appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation = Conversation.ADAPTER.decode(reader)
            2 -> response = AddResponseResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateConversationAndRespondResponseChunk(
          conversation = conversation,
          response = response,
          unknownFields = unknownFields,
        )
      }

      // Redaction recurses into both nested messages through their own adapters and drops
      // unknownFields entirely.
      override fun redact(`value`: CreateConversationAndRespondResponseChunk): CreateConversationAndRespondResponseChunk = value.copy(
        conversation = value.conversation?.let(Conversation.ADAPTER::redact),
        response = value.response?.let(AddResponseResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY,
      )
    }

    // Fixed version id for Java serialization of this message class.
    private const val serialVersionUID: Long = 0L
  }
}
