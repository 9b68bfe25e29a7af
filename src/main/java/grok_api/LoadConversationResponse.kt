/*
 * Holds an ordered list of conversation turns and converts it to and from protobuf bytes through
 * the companion ADAPTER. Each turn is a nested message under tag 1. Decode appends turns in
 * arrival order, and the constructor stores an immutable copy of the list. Unknown fields survive
 * a decode-then-encode round trip and take part in equality and hashing.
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

public class LoadConversationResponse(
  turns: List<ConversationTurn> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LoadConversationResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "grok_api.ConversationTurn#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Entries keep wire order. An empty list and an absent field encode the same way, so an empty
   * list just means the response carried no turns.
   */
  @JvmField
  public val turns: List<ConversationTurn> = immutableCopyOf("turns", turns)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoadConversationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (turns != other.turns) return false
    return true
  }

  /**
   * The hash is cached in the base class, where 0 means uncomputed. With unknownFields hash u and
   * list hash t, the result is u*37 + t.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + turns.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a response with no turns prints as LoadConversationResponse{}
    // whatever unknown bytes it holds.
    if (turns.isNotEmpty()) result += """turns=$turns"""
    return result.joinToString(prefix = "LoadConversationResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    turns: List<ConversationTurn> = this.turns,
    unknownFields: ByteString = this.unknownFields,
  ): LoadConversationResponse = LoadConversationResponse(turns, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LoadConversationResponse> = object : ProtoAdapter<LoadConversationResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      LoadConversationResponse::class,
      "type.googleapis.com/grok_api.LoadConversationResponse",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: LoadConversationResponse): Int {
        var size = value.unknownFields.size
        // Every turn is sized with its tag and length prefix, and an empty list adds nothing.
        size += ConversationTurn.ADAPTER.asRepeated().encodedSizeWithTag(1, value.turns)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LoadConversationResponse) {
        ConversationTurn.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.turns)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first here because the reverse writer builds the output back to front,
      // which leaves them last, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LoadConversationResponse) {
        writer.writeBytes(value.unknownFields)
        ConversationTurn.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.turns)
      }

      override fun decode(reader: ProtoReader): LoadConversationResponse {
        val turns = mutableListOf<ConversationTurn>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry decodes one full turn from its length-delimited bytes and appends
            // it.
            1 -> turns.add(ConversationTurn.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LoadConversationResponse(
          turns = turns,
          unknownFields = unknownFields,
        )
      }

      // Each turn is passed through its own adapter's redact, and unknown bytes are dropped.
      override fun redact(`value`: LoadConversationResponse): LoadConversationResponse = value.copy(
        turns = value.turns.redactElements(ConversationTurn.ADAPTER),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
