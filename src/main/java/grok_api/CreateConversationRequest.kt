/*
 * Immutable proto3 request message with a string title (tag 1) and a boolean temporary flag (tag
 * 2), plus preserved unknown bytes. Both fields use implicit presence: their default values are
 * never written, and decode starts from those defaults. The companion ADAPTER sizes, encodes,
 * decodes and redacts the message. encodedSize and both encode methods must use the same default
 * tests, and equals, hashCode and toString read the same two fields.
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
 * A title of "" and temporary of false are skipped when encoding and restored by decode, so a
 * request with an empty title cannot be told apart from one that never set it.
 */
public class CreateConversationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val title: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val temporary: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateConversationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to derive a modified request.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateConversationRequest) return false
    // Unrecognized bytes are compared too, so the same title and flag with different unknown data
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (temporary != other.temporary) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero in super.hashCode marks an uncomputed hash; the computed value is stored there for
    // later calls.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + temporary.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are printed even when they hold defaults, so the empty request prints as
    // CreateConversationRequest{title=, temporary=false}, with sanitize applied to the title text.
    result += """title=${sanitize(title)}"""
    result += """temporary=$temporary"""
    return result.joinToString(prefix = "CreateConversationRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    title: String = this.title,
    temporary: Boolean = this.temporary,
    unknownFields: ByteString = this.unknownFields,
  ): CreateConversationRequest = CreateConversationRequest(title, temporary, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateConversationRequest> = object : ProtoAdapter<CreateConversationRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateConversationRequest::class,
      "type.googleapis.com/grok_api.CreateConversationRequest",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // Example: title "hi" and temporary true cost 1 key byte + 1 length byte + 2 text bytes = 4,
      // plus 1 key byte + 1 value byte = 2, for 6 bytes before unknown fields.
      override fun encodedSize(`value`: CreateConversationRequest): Int {
        var size = value.unknownFields.size
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        if (value.temporary != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.temporary)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateConversationRequest) {
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        if (value.temporary != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.temporary)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CreateConversationRequest) {
        writer.writeBytes(value.unknownFields)
        // Writing backwards into the reverse buffer puts tag 1 first and the unknown bytes last,
        // matching the forward encode.
        if (value.temporary != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.temporary)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): CreateConversationRequest {
        var title: String = ""
        var temporary: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> temporary = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateConversationRequest(
          title = title,
          temporary = temporary,
          unknownFields = unknownFields,
        )
      }

      // Neither field is a nested message, so redaction only clears unknownFields and keeps title
      // and temporary as they are.
      override fun redact(`value`: CreateConversationRequest): CreateConversationRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
