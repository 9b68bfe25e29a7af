/*
 * Holds a system prompt's id and name as an immutable proto3 message, and carries the Wire adapter
 * that sizes, writes, reads and redacts it. Both fields default to the empty string, which is
 * never written, so an empty field and an absent one decode the same. Tags the decoder does not
 * know are kept as raw bytes in unknownFields and written back out, so a round trip keeps them.
 * equals, hashCode and copy all take those bytes into account.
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

public class SystemPrompt(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "systemPromptId",
  )
  @JvmField
  public val system_prompt_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SystemPrompt, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers make a changed value with copy instead; this override always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SystemPrompt) return false
    if (unknownFields != other.unknownFields) return false
    if (system_prompt_id != other.system_prompt_id) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class's field, and 0 means it has not been computed yet. The
    // fields are folded as result * 37 + next, in declaration order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + system_prompt_id.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """system_prompt_id=${sanitize(system_prompt_id)}"""
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "SystemPrompt{", separator = ", ", postfix = "}")
  }

  public fun copy(
    system_prompt_id: String = this.system_prompt_id,
    name: String = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): SystemPrompt = SystemPrompt(system_prompt_id, name, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SystemPrompt> = object : ProtoAdapter<SystemPrompt>(
      FieldEncoding.LENGTH_DELIMITED,
      SystemPrompt::class,
      "type.googleapis.com/grok_api_v2.SystemPrompt",
      PROTO_3,
      null,
      "grok_api_v2/system_prompt.proto"
    ) {
      override fun encodedSize(`value`: SystemPrompt): Int {
        var size = value.unknownFields.size
        // This size has to match the bytes that encode writes. Each non-empty string adds its tag,
        // its length prefix and its UTF-8 bytes to the size of the unknown bytes.
        if (value.system_prompt_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.system_prompt_id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SystemPrompt) {
        if (value.system_prompt_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.system_prompt_id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SystemPrompt) {
        // The reverse writer fills its buffer from the end, so the parts are written backwards
        // (unknown bytes, then tag 2, then tag 1). The result is the same byte order as the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.system_prompt_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.system_prompt_id)
      }

      override fun decode(reader: ProtoReader): SystemPrompt {
        var system_prompt_id: String = ""
        var name: String = ""
        // forEachTag reads up to the end of the message and calls the block once per tag. It
        // returns the bytes that readUnknownField skipped. If a tag appears twice, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> system_prompt_id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SystemPrompt(
          system_prompt_id = system_prompt_id,
          name = name,
          unknownFields = unknownFields,
        )
      }

      // Redaction only drops the unknown bytes; no field is marked as redacted, so both strings
      // are kept.
      override fun redact(`value`: SystemPrompt): SystemPrompt = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
