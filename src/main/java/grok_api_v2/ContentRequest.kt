/*
 * Wraps a single string, content, as a proto3 message under tag 1, together with any unknown
 * fields read from the wire. CreateSystemPromptRequest holds a list of these, and its adapter
 * calls this ADAPTER for each element when sizing, writing, reading and redacting. An empty
 * content string is the default and is left out of the encoding.
 */
package grok_api_v2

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

public class ContentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val content: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields count toward equality, so two values with the same content but different extra
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (content != other.content) return false
    return true
  }

  /**
   * Cached in the base class, where 0 marks an uncomputed hash, so a true hash of 0 is computed
   * again on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + content.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """content=${sanitize(content)}"""
    return result.joinToString(prefix = "ContentRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    content: String = this.content,
    unknownFields: ByteString = this.unknownFields,
  ): ContentRequest = ContentRequest(content, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ContentRequest> = object : ProtoAdapter<ContentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ContentRequest::class,
      "type.googleapis.com/grok_api_v2.ContentRequest",
      PROTO_3,
      null,
      "grok_api_v2/system_prompt.proto"
    ) {
      override fun encodedSize(`value`: ContentRequest): Int {
        var size = value.unknownFields.size
        // Mirrors the condition in both encoders. Content "" gives a size equal to the unknown
        // bytes alone, so an empty instance measures 0.
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ContentRequest) {
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front: unknown bytes first, then tag 1, so the result starts with tag 1,
      // just as the forward encoder's does.
      override fun encode(writer: ReverseProtoWriter, `value`: ContentRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
      }

      override fun decode(reader: ProtoReader): ContentRequest {
        var content: String = ""
        // Tag 1 is read as a string, and any other tag is kept, with its payload, in the returned
        // unknown bytes. When tag 1 occurs more than once, the last one is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ContentRequest(
          content = content,
          unknownFields = unknownFields,
        )
      }

      // content is not marked for redaction, so only the unknown bytes are removed.
      override fun redact(`value`: ContentRequest): ContentRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
