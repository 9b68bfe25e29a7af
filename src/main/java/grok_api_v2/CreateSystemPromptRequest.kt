/*
 * Describes a request to create a system prompt: a name string under tag 1, a repeated list of
 * ContentRequest messages under tag 2, and any unknown fields. The constructor copies the list
 * into an immutable list, so later changes to the caller's list do not reach the message. Its
 * ADAPTER writes each list element through ContentRequest.ADAPTER.
 * GrpcSystemPromptRepositoryClient uses it as the request adapter of the CreateSystemPrompt call.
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

public class CreateSystemPromptRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val name: String = "",
  contents: List<ContentRequest> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateSystemPromptRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field: each element is written as its own tag 2 record, and an empty list writes
   * nothing.
   */
  @field:WireField(
    tag = 2,
    adapter = "grok_api_v2.ContentRequest#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val contents: List<ContentRequest> = immutableCopyOf("contents", contents)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateSystemPromptRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    // List equality compares elements in order, so the same contents in another order make two
    // requests unequal.
    if (contents != other.contents) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + contents.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    // The list is shown only when it has elements, while name is always shown, even when empty.
    if (contents.isNotEmpty()) result += """contents=$contents"""
    return result.joinToString(prefix = "CreateSystemPromptRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String = this.name,
    contents: List<ContentRequest> = this.contents,
    unknownFields: ByteString = this.unknownFields,
  ): CreateSystemPromptRequest = CreateSystemPromptRequest(name, contents, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateSystemPromptRequest> = object : ProtoAdapter<CreateSystemPromptRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateSystemPromptRequest::class,
      "type.googleapis.com/grok_api_v2.CreateSystemPromptRequest",
      PROTO_3,
      null,
      "grok_api_v2/system_prompt.proto"
    ) {
      override fun encodedSize(`value`: CreateSystemPromptRequest): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        // The repeated adapter sums each element's tag, length prefix and body. No emptiness test
        // is needed, since an empty list adds 0. For example, name "" with no contents gives a
        // size of just the unknown bytes.
        size += ContentRequest.ADAPTER.asRepeated().encodedSizeWithTag(2, value.contents)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateSystemPromptRequest) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ContentRequest.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contents)
        writer.writeBytes(value.unknownFields)
      }

      // In reverse order the list goes in before name, so the finished bytes still hold name, then
      // the contents records, then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: CreateSystemPromptRequest) {
        writer.writeBytes(value.unknownFields)
        ContentRequest.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contents)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): CreateSystemPromptRequest {
        var name: String = ""
        // Each tag 2 record decodes into one ContentRequest and is appended, so element order on
        // the wire is kept. The constructor then copies the list again.
        val contents = mutableListOf<ContentRequest>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> contents.add(ContentRequest.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateSystemPromptRequest(
          name = name,
          contents = contents,
          unknownFields = unknownFields,
        )
      }

      // redactElements runs ContentRequest.ADAPTER.redact on every element, which strips their
      // unknown bytes too. name is left unchanged.
      override fun redact(`value`: CreateSystemPromptRequest): CreateSystemPromptRequest = value.copy(
        contents = value.contents.redactElements(ContentRequest.ADAPTER),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
