/*
 * Carries one optional string, hd_media_url, and converts it to and from proto3 bytes through the
 * companion ADAPTER. Null means the field is absent and is not written, while any non-null value,
 * even an empty string, is sent as field 1, so a receiver can tell "no URL" from "empty URL".
 * Unrecognised fields are kept in unknownFields, written after the known field, and counted by
 * equals and hashCode.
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
 * The field has no OMIT_IDENTITY label, so an empty string is encoded, unlike video_id in the
 * request.
 */
public class UpscaleVideoResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "hdMediaUrl",
  )
  @JvmField
  public val hd_media_url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpscaleVideoResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpscaleVideoResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (hd_media_url != other.hd_media_url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null URL adds 0 to the hash after the fold by 37.
      result = result * 37 + (hd_media_url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null URL is left out of the text, so UpscaleVideoResponse() prints as
    // UpscaleVideoResponse{}.
    if (hd_media_url != null) result += """hd_media_url=${sanitize(hd_media_url)}"""
    return result.joinToString(prefix = "UpscaleVideoResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    hd_media_url: String? = this.hd_media_url,
    unknownFields: ByteString = this.unknownFields,
  ): UpscaleVideoResponse = UpscaleVideoResponse(hd_media_url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpscaleVideoResponse> = object : ProtoAdapter<UpscaleVideoResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      UpscaleVideoResponse::class,
      "type.googleapis.com/grok_api.UpscaleVideoResponse",
      PROTO_3,
      null,
      "grok_api/media.proto"
    ) {
      override fun encodedSize(`value`: UpscaleVideoResponse): Int {
        var size = value.unknownFields.size
        // An empty URL still costs 2 bytes, a tag byte and a zero length byte, while null costs
        // none.
        if (value.hd_media_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hd_media_url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpscaleVideoResponse) {
        if (value.hd_media_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hd_media_url)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UpscaleVideoResponse) {
        writer.writeBytes(value.unknownFields)
        // Mirrors the forward encoder in reverse order, so unknown bytes end up after field 1.
        if (value.hd_media_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hd_media_url)
      }

      override fun decode(reader: ProtoReader): UpscaleVideoResponse {
        var hd_media_url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A missing field leaves the URL null, and a repeated tag keeps the last value.
            1 -> hd_media_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpscaleVideoResponse(
          hd_media_url = hd_media_url,
          unknownFields = unknownFields,
        )
      }

      // Drops only the unknown bytes, and the URL stays in the redacted copy.
      override fun redact(`value`: UpscaleVideoResponse): UpscaleVideoResponse = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
