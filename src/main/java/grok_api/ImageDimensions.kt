/*
 * Carries a width and a height as an immutable proto3 message whose companion ADAPTER reads and
 * writes them as int32 fields 1 and 2. Zero is the default for both and is left off the wire. An
 * all-zero instance with no unknown bytes therefore encodes to nothing and decodes back equal.
 * Tags other than 1 and 2 are held in unknownFields, written back after the known fields and
 * dropped by redact.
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

public class ImageDimensions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val width: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val height: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageDimensions, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Cannot be called from Kotlin; derive changed instances with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageDimensions) return false
    if (unknownFields != other.unknownFields) return false
    if (width != other.width) return false
    if (height != other.height) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Width and height are folded in that order, so swapping them changes the hash. With R taken
      // from unknownFields, width 3 and height 4 give (R*37+3)*37+4, but width 4 and height 3 give
      // (R*37+4)*37+3.
      result = result * 37 + width.hashCode()
      result = result * 37 + height.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """width=$width"""
    result += """height=$height"""
    return result.joinToString(prefix = "ImageDimensions{", separator = ", ", postfix = "}")
  }

  public fun copy(
    width: Int = this.width,
    height: Int = this.height,
    unknownFields: ByteString = this.unknownFields,
  ): ImageDimensions = ImageDimensions(width, height, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageDimensions> = object : ProtoAdapter<ImageDimensions>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageDimensions::class,
      "type.googleapis.com/grok_api.ImageDimensions",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // Each nonzero side costs a key byte plus its varint. For width 1024 and height 768, each
      // varint is two bytes, so with no unknown bytes the size is 6. Setting width to 0 removes
      // its 3 bytes.
      override fun encodedSize(`value`: ImageDimensions): Int {
        var size = value.unknownFields.size
        if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
        if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageDimensions) {
        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
        writer.writeBytes(value.unknownFields)
      }

      // Height is written before width because this writer prepends, which leaves tag 1 first in
      // the finished bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageDimensions) {
        writer.writeBytes(value.unknownFields)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
      }

      override fun decode(reader: ProtoReader): ImageDimensions {
        var width: Int = 0
        var height: Int = 0
        // Tags may arrive in any order, and a side whose tag never appears keeps its default of 0.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> width = ProtoAdapter.INT32.decode(reader)
            2 -> height = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageDimensions(
          width = width,
          height = height,
          unknownFields = unknownFields,
        )
      }

      // Width and height are kept, and redaction clears only the unrecognised bytes.
      override fun redact(`value`: ImageDimensions): ImageDimensions = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
