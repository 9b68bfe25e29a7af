/*
 * Carries one update about a video being generated and encodes it under tags 1 to 7 through the
 * companion ADAPTER. The fields are an id, an optional url, progress, a moderation flag, a
 * thumbnail url, a mode and a list of audio urls. Only video_id uses OMIT_IDENTITY and is skipped
 * when empty. The other scalars are nullable and written whenever non-null, even when empty, zero
 * or false. audio_urls is a repeated field: decode appends one entry for each tag-6 record, and
 * the encoders write one tag-6 record per entry. encodedSize, the forward encode and the reverse
 * encode must all agree on field order and presence checks.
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
import com.squareup.wire.`internal`.immutableCopyOf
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

/**
 * Immutable. audio_urls is declared in the class body so that the constructor argument can be
 * passed through immutableCopyOf before it is stored.
 */
public class StreamingVideoGenerationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "videoId",
  )
  @JvmField
  public val video_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "videoUrl",
  )
  @JvmField
  public val video_url: String? = null,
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
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "thumbnailImageUrl",
  )
  @JvmField
  public val thumbnail_image_url: String? = null,
  audio_urls: List<String> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val mode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StreamingVideoGenerationResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field 6 is repeated: each element is its own tag-6 record, and an empty list writes nothing.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "audioUrls",
  )
  @JvmField
  public val audio_urls: List<String> = immutableCopyOf("audio_urls", audio_urls)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. copy covers any changes.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamingVideoGenerationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (video_id != other.video_id) return false
    // A null url and an empty url are different values. video_url has no OMIT_IDENTITY, so an
    // empty string is a real value and is also written on the wire.
    if (video_url != other.video_url) return false
    if (progress != other.progress) return false
    if (moderated != other.moderated) return false
    if (thumbnail_image_url != other.thumbnail_image_url) return false
    // Lists compare element by element, in order.
    if (audio_urls != other.audio_urls) return false
    if (mode != other.mode) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + video_id.hashCode()
      // Each null optional field adds 0 to the fold.
      result = result * 37 + (video_url?.hashCode() ?: 0)
      result = result * 37 + (progress?.hashCode() ?: 0)
      result = result * 37 + (moderated?.hashCode() ?: 0)
      result = result * 37 + (thumbnail_image_url?.hashCode() ?: 0)
      // The list hash depends on order, so [a, b] and [b, a] are unequal and usually hash
      // differently.
      result = result * 37 + audio_urls.hashCode()
      result = result * 37 + (mode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """video_id=${sanitize(video_id)}"""
    if (video_url != null) result += """video_url=${sanitize(video_url)}"""
    if (progress != null) result += """progress=$progress"""
    if (moderated != null) result += """moderated=$moderated"""
    if (thumbnail_image_url != null) result += """thumbnail_image_url=${sanitize(thumbnail_image_url)}"""
    // audio_urls is shown only when non-empty, while video_id is always shown.
    if (audio_urls.isNotEmpty()) result += """audio_urls=${sanitize(audio_urls)}"""
    if (mode != null) result += """mode=${sanitize(mode)}"""
    return result.joinToString(prefix = "StreamingVideoGenerationResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    video_id: String = this.video_id,
    video_url: String? = this.video_url,
    progress: Int? = this.progress,
    moderated: Boolean? = this.moderated,
    thumbnail_image_url: String? = this.thumbnail_image_url,
    audio_urls: List<String> = this.audio_urls,
    mode: String? = this.mode,
    unknownFields: ByteString = this.unknownFields,
  ): StreamingVideoGenerationResponse = StreamingVideoGenerationResponse(video_id, video_url, progress, moderated, thumbnail_image_url, audio_urls, mode, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamingVideoGenerationResponse> = object : ProtoAdapter<StreamingVideoGenerationResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      StreamingVideoGenerationResponse::class,
      "type.googleapis.com/grok_api.StreamingVideoGenerationResponse",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: StreamingVideoGenerationResponse): Int {
        var size = value.unknownFields.size
        if (value.video_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_id)
        // Non-null strings count even when empty. video_url = "" adds 2 bytes: one tag byte and
        // one zero-length byte.
        if (value.video_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.video_url)
        if (value.progress != null) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.progress)
        if (value.moderated != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.moderated)
        if (value.thumbnail_image_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.thumbnail_image_url)
        // The repeated adapter adds one tagged record per element, so no presence check is needed.
        // An empty list adds 0, and ["x"] adds 3 bytes (tag, length 1 and one character).
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.audio_urls)
        if (value.mode != null) size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.mode)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StreamingVideoGenerationResponse) {
        if (value.video_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_id)
        if (value.video_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video_url)
        if (value.progress != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.progress)
        if (value.moderated != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.moderated)
        if (value.thumbnail_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.thumbnail_image_url)
        // Written without any check, because an empty list emits nothing.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.audio_urls)
        if (value.mode != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mode)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: StreamingVideoGenerationResponse) {
        // After the unknown bytes, the fields go in reverse order from tag 7 down, so the final
        // layout matches the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.mode != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mode)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.audio_urls)
        if (value.thumbnail_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.thumbnail_image_url)
        if (value.moderated != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.moderated)
        if (value.progress != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.progress)
        if (value.video_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video_url)
        if (value.video_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_id)
      }

      override fun decode(reader: ProtoReader): StreamingVideoGenerationResponse {
        var video_id: String = ""
        var video_url: String? = null
        var progress: Int? = null
        var moderated: Boolean? = null
        var thumbnail_image_url: String? = null
        // Mutable accumulator. Each tag-6 record appends one entry in arrival order, so earlier
        // entries are never lost the way repeated scalar tags overwrite their values.
        val audio_urls = mutableListOf<String>()
        var mode: String? = null
        // Scalars keep the last occurrence of their tag. All other tags are gathered into
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> video_id = ProtoAdapter.STRING.decode(reader)
            2 -> video_url = ProtoAdapter.STRING.decode(reader)
            3 -> progress = ProtoAdapter.INT32.decode(reader)
            4 -> moderated = ProtoAdapter.BOOL.decode(reader)
            5 -> thumbnail_image_url = ProtoAdapter.STRING.decode(reader)
            6 -> audio_urls.add(ProtoAdapter.STRING.decode(reader))
            7 -> mode = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamingVideoGenerationResponse(
          video_id = video_id,
          video_url = video_url,
          progress = progress,
          moderated = moderated,
          thumbnail_image_url = thumbnail_image_url,
          audio_urls = audio_urls,
          mode = mode,
          unknownFields = unknownFields,
        )
      }

      // Keeps every declared field, the audio list included, and drops unknownFields.
      override fun redact(`value`: StreamingVideoGenerationResponse): StreamingVideoGenerationResponse = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
