/*
 * Holds a single int32 count as an immutable proto3 message, turned into and out of protobuf bytes
 * by the companion ADAPTER that the Message base class receives at construction. The decoder reads
 * tag 1 into the count and keeps every other tag as raw unknownFields. Both encoders write those
 * unknown bytes back next to the known field, so data from a newer schema survives a round trip.
 * equals and hashCode cover the count and the unknown bytes, and copy is how a changed instance is
 * derived.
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

public class ImageAttachmentInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageAttachmentCount",
  )
  @JvmField
  public val image_attachment_count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageAttachmentInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and DeprecationLevel.HIDDEN keeps it out of Kotlin callers' reach, so changed
   * instances come from copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageAttachmentInfo) return false
    // Unknown bytes count toward equality, so two messages with the same count but different
    // unrecognised fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (image_attachment_count != other.image_attachment_count) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode caches the result with 0 meaning not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + image_attachment_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """image_attachment_count=$image_attachment_count"""
    return result.joinToString(prefix = "ImageAttachmentInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    image_attachment_count: Int = this.image_attachment_count,
    unknownFields: ByteString = this.unknownFields,
  ): ImageAttachmentInfo = ImageAttachmentInfo(image_attachment_count, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageAttachmentInfo> = object : ProtoAdapter<ImageAttachmentInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageAttachmentInfo::class,
      "type.googleapis.com/grok_api.ImageAttachmentInfo",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: ImageAttachmentInfo): Int {
        var size = value.unknownFields.size
        // OMIT_IDENTITY means a count of 0 adds nothing. A count of 3 adds 2 bytes: one key byte
        // for tag 1 and one varint byte. A negative count is sign-extended to a 10-byte varint, so
        // -1 adds 11 bytes.
        if (value.image_attachment_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.image_attachment_count)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageAttachmentInfo) {
        if (value.image_attachment_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.image_attachment_count)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so the steps run backwards: unknown bytes
      // first, then tag 1. That yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageAttachmentInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.image_attachment_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.image_attachment_count)
      }

      override fun decode(reader: ProtoReader): ImageAttachmentInfo {
        var image_attachment_count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read wins.
            1 -> image_attachment_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageAttachmentInfo(
          image_attachment_count = image_attachment_count,
          unknownFields = unknownFields,
        )
      }

      // Only the unknown bytes are dropped, and the count is kept as is.
      override fun redact(`value`: ImageAttachmentInfo): ImageAttachmentInfo = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
