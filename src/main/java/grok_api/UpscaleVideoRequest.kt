/*
 * Wraps one string, video_id, as proto3 field 1 and converts it to and from bytes through the
 * companion ADAPTER. An empty video_id is left off the wire and decodes back as empty, so the
 * empty string and "not sent" look the same to a receiver. Unrecognised fields are kept in
 * unknownFields, written after video_id, and counted by equals and hashCode.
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
 * The snake_case property is written to JSON under the jsonName videoId, so renaming the property
 * does not change that key.
 */
public class UpscaleVideoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "videoId",
  )
  @JvmField
  public val video_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpscaleVideoRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpscaleVideoRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Equality needs both video_id and the unknown bytes to match.
    if (video_id != other.video_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the unknown bytes' hash times 37 plus the video_id hash, and caches the result
      // unless it is 0.
      result = result * 37 + video_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // video_id is printed even when empty, after passing through sanitize.
    result += """video_id=${sanitize(video_id)}"""
    return result.joinToString(prefix = "UpscaleVideoRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    video_id: String = this.video_id,
    unknownFields: ByteString = this.unknownFields,
  ): UpscaleVideoRequest = UpscaleVideoRequest(video_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpscaleVideoRequest> = object : ProtoAdapter<UpscaleVideoRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      UpscaleVideoRequest::class,
      "type.googleapis.com/grok_api.UpscaleVideoRequest",
      PROTO_3,
      null,
      "grok_api/media.proto"
    ) {
      override fun encodedSize(`value`: UpscaleVideoRequest): Int {
        var size = value.unknownFields.size
        // For video_id "v1" this adds 4 bytes: one tag byte, one length byte and two bytes of
        // text.
        if (value.video_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpscaleVideoRequest) {
        if (value.video_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UpscaleVideoRequest) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so writing unknown bytes first leaves them after
        // video_id, as in the forward encoder.
        if (value.video_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_id)
      }

      override fun decode(reader: ProtoReader): UpscaleVideoRequest {
        var video_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps the last value, and every other tag is kept as unknown.
            1 -> video_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpscaleVideoRequest(
          video_id = video_id,
          unknownFields = unknownFields,
        )
      }

      // Drops only the unknown bytes, and video_id is kept.
      override fun redact(`value`: UpscaleVideoRequest): UpscaleVideoRequest = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
