/*
 * Describes one update about an image being generated: two strings, an optional progress integer
 * and an optional moderation flag. The companion ADAPTER carries it over the protobuf wire. The
 * strings use OMIT_IDENTITY and are skipped when empty. progress and moderated are nullable and
 * are written whenever they are non-null, even as 0 or false, so a receiver can tell an explicit
 * zero from a missing value. decode starts each field in its missing state and fills in what
 * arrives, while encodedSize and both encode overloads apply the same presence checks.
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
 * Immutable. copy produces changed instances and keeps unknownFields unless a new value is passed.
 */
public class StreamingImageGenerationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageId",
  )
  @JvmField
  public val image_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageUrl",
  )
  @JvmField
  public val image_url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val progress: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val moderated: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StreamingImageGenerationResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamingImageGenerationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (image_id != other.image_id) return false
    if (image_url != other.image_url) return false
    // Null is not the same as 0 here: a response with progress = null is unequal to one with
    // progress = 0.
    if (progress != other.progress) return false
    if (moderated != other.moderated) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + image_id.hashCode()
      result = result * 37 + image_url.hashCode()
      // A null progress or moderated adds 0. So null and progress = 0 fold identically here, and
      // only equals tells them apart.
      result = result * 37 + (progress?.hashCode() ?: 0)
      result = result * 37 + (moderated?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """image_id=${sanitize(image_id)}"""
    result += """image_url=${sanitize(image_url)}"""
    // progress and moderated are printed only when set. The two strings are always printed, after
    // sanitize.
    if (progress != null) result += """progress=$progress"""
    if (moderated != null) result += """moderated=$moderated"""
    return result.joinToString(prefix = "StreamingImageGenerationResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    image_id: String = this.image_id,
    image_url: String = this.image_url,
    progress: Int? = this.progress,
    moderated: Boolean? = this.moderated,
    unknownFields: ByteString = this.unknownFields,
  ): StreamingImageGenerationResponse = StreamingImageGenerationResponse(image_id, image_url, progress, moderated, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamingImageGenerationResponse> = object : ProtoAdapter<StreamingImageGenerationResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      StreamingImageGenerationResponse::class,
      "type.googleapis.com/grok_api.StreamingImageGenerationResponse",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: StreamingImageGenerationResponse): Int {
        var size = value.unknownFields.size
        if (value.image_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_id)
        if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url)
        // Non-null values count even when they are 0 or false. progress = 0 adds 2 bytes: one for
        // the tag and one for the varint 0.
        if (value.progress != null) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.progress)
        if (value.moderated != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.moderated)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StreamingImageGenerationResponse) {
        if (value.image_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_id)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url)
        // Uses the same presence checks as encodedSize, in ascending tag order, followed by the
        // unknown bytes.
        if (value.progress != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.progress)
        if (value.moderated != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.moderated)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: StreamingImageGenerationResponse) {
        // The reverse writer takes the pieces from last to first, so its output order equals the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.moderated != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.moderated)
        if (value.progress != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.progress)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url)
        if (value.image_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_id)
      }

      override fun decode(reader: ProtoReader): StreamingImageGenerationResponse {
        var image_id: String = ""
        var image_url: String = ""
        var progress: Int? = null
        var moderated: Boolean? = null
        // Locals start in their missing state (empty or null). A tag that appears sets its value,
        // and a repeat overwrites it. All other tags become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image_id = ProtoAdapter.STRING.decode(reader)
            2 -> image_url = ProtoAdapter.STRING.decode(reader)
            3 -> progress = ProtoAdapter.INT32.decode(reader)
            4 -> moderated = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamingImageGenerationResponse(
          image_id = image_id,
          image_url = image_url,
          progress = progress,
          moderated = moderated,
          unknownFields = unknownFields,
        )
      }

      // Keeps all four declared fields and drops only unknownFields.
      override fun redact(`value`: StreamingImageGenerationResponse): StreamingImageGenerationResponse = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
