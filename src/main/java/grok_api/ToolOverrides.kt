/*
 * Carries one optional flag, imageGen, and converts it to and from proto3 bytes through the
 * companion ADAPTER. Null means the field is absent, and any non-null value, false included, is
 * written as field 1, so a decoded message can tell "not set" from "set to false". Unrecognised
 * fields are kept in unknownFields so they survive a decode and re-encode, and they count toward
 * equality.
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
 * The field has no OMIT_IDENTITY label, so it has presence, and an explicit false is sent instead
 * of being dropped like an empty string elsewhere.
 */
public class ToolOverrides(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val imageGen: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToolOverrides, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToolOverrides) return false
    if (unknownFields != other.unknownFields) return false
    if (imageGen != other.imageGen) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null flag adds 0 to the hash, so null and a flag whose hash is 0 contribute the same.
      result = result * 37 + (imageGen?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null flag is left out, so ToolOverrides() prints as ToolOverrides{}.
    if (imageGen != null) result += """imageGen=$imageGen"""
    return result.joinToString(prefix = "ToolOverrides{", separator = ", ", postfix = "}")
  }

  public fun copy(
    imageGen: Boolean? = this.imageGen,
    unknownFields: ByteString = this.unknownFields,
  ): ToolOverrides = ToolOverrides(imageGen, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ToolOverrides> = object : ProtoAdapter<ToolOverrides>(
      FieldEncoding.LENGTH_DELIMITED,
      ToolOverrides::class,
      "type.googleapis.com/grok_api.ToolOverrides",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: ToolOverrides): Int {
        var size = value.unknownFields.size
        // When set, the field costs 2 bytes: one tag byte for field 1 as a varint, and one byte
        // for the 0 or 1 value.
        if (value.imageGen != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.imageGen)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ToolOverrides) {
        if (value.imageGen != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.imageGen)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ToolOverrides) {
        writer.writeBytes(value.unknownFields)
        // Reverse writer order mirrors the forward encoder, with unknown bytes first.
        if (value.imageGen != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.imageGen)
      }

      override fun decode(reader: ProtoReader): ToolOverrides {
        var imageGen: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A missing field leaves imageGen null, and a repeated tag keeps its last value.
            1 -> imageGen = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ToolOverrides(
          imageGen = imageGen,
          unknownFields = unknownFields,
        )
      }

      // Only the unknown bytes are dropped, and the flag is kept.
      override fun redact(`value`: ToolOverrides): ToolOverrides = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
