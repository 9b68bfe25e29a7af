/*
 * Describes one media post (text fields, a type, a creation time, an optional source post and
 * child posts) and converts it to and from protobuf bytes through the companion ADAPTER. The type
 * nests itself: original_post and child_posts are MediaPost values, so decode, encode, equals,
 * hashCode, toString and redact all recurse down the tree. Non-null strings and the enum follow
 * proto3 identity rules and are skipped when empty or unspecified, while nullable fields are
 * skipped only when null. Unknown tags, including unknown enum numbers, are kept and written back.
 */
package grok_api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Instant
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

/**
 * The positional order is id, prompt, title, mode, media_url, media_type, create_time,
 * original_post, child_posts, thumbnail_image_url, unknownFields. copy passes its arguments in
 * that order, so a new parameter must be added at the same position in both places.
 */
public class MediaPost(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val prompt: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val title: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val mode: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mediaUrl",
  )
  @JvmField
  public val media_url: String = "",
  @field:WireField(
    tag = 6,
    adapter = "grok_api.MediaPostType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mediaType",
  )
  @JvmField
  public val media_type: MediaPostType = MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "createTime",
  )
  @JvmField
  public val create_time: Instant? = null,
  @field:WireField(
    tag = 8,
    adapter = "grok_api.MediaPost#ADAPTER",
    jsonName = "originalPost",
  )
  @JvmField
  public val original_post: MediaPost? = null,
  child_posts: List<MediaPost> = emptyList(),
  /** A video's still, drawn where the video doesn't play. */
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "thumbnailImageUrl")
  @JvmField
  public val thumbnail_image_url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MediaPost, Nothing>(ADAPTER, unknownFields) {
  // Repeated tag 9 is stored as an immutable copy. Each child is a full MediaPost with its own
  // original and children, so the depth of the tree is set by the data.
  @field:WireField(
    tag = 9,
    adapter = "grok_api.MediaPost#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "childPosts",
  )
  @JvmField
  public val child_posts: List<MediaPost> = immutableCopyOf("child_posts", child_posts)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Fields are compared one by one, recursing into original_post and each child, so the cost grows
  // with the whole tree. Unknown bytes must match too.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaPost) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (prompt != other.prompt) return false
    if (title != other.title) return false
    if (mode != other.mode) return false
    if (media_url != other.media_url) return false
    if (media_type != other.media_type) return false
    if (create_time != other.create_time) return false
    if (original_post != other.original_post) return false
    if (child_posts != other.child_posts) return false
    if (thumbnail_image_url != other.thumbnail_image_url) return false
    return true
  }

  // Each post caches its own hash, with 0 meaning not yet computed, so nested posts compute theirs
  // once. Nullable fields contribute 0 when null. If two posts differ only in title being null
  // versus set, just that one term in the 37-based chain differs.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + prompt.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + mode.hashCode()
      result = result * 37 + media_url.hashCode()
      result = result * 37 + media_type.hashCode()
      result = result * 37 + (create_time?.hashCode() ?: 0)
      result = result * 37 + (original_post?.hashCode() ?: 0)
      result = result * 37 + child_posts.hashCode()
      result = result * 37 + (thumbnail_image_url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Non-null strings and media_type always print, nullable fields print only when set, and
  // child_posts prints only when non-empty. Nested posts print through their own toString, so a
  // deep tree gives one long line.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """prompt=${sanitize(prompt)}"""
    if (title != null) result += """title=${sanitize(title)}"""
    result += """mode=${sanitize(mode)}"""
    result += """media_url=${sanitize(media_url)}"""
    result += """media_type=$media_type"""
    if (create_time != null) result += """create_time=$create_time"""
    if (original_post != null) result += """original_post=$original_post"""
    if (child_posts.isNotEmpty()) result += """child_posts=$child_posts"""
    if (thumbnail_image_url != null) result += """thumbnail_image_url=${sanitize(thumbnail_image_url)}"""
    return result.joinToString(prefix = "MediaPost{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    prompt: String = this.prompt,
    title: String? = this.title,
    mode: String = this.mode,
    media_url: String = this.media_url,
    media_type: MediaPostType = this.media_type,
    create_time: Instant? = this.create_time,
    original_post: MediaPost? = this.original_post,
    child_posts: List<MediaPost> = this.child_posts,
    thumbnail_image_url: String? = this.thumbnail_image_url,
    unknownFields: ByteString = this.unknownFields,
  ): MediaPost = MediaPost(id, prompt, title, mode, media_url, media_type, create_time, original_post, child_posts, thumbnail_image_url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaPost> = object : ProtoAdapter<MediaPost>(
      FieldEncoding.LENGTH_DELIMITED,
      MediaPost::class,
      "type.googleapis.com/grok_api.MediaPost",
      PROTO_3,
      null,
      "grok_api/media.proto"
    ) {
      // Each condition here must match the one guarding the same tag in both encode methods, or
      // the size will disagree with the bytes written.
      override fun encodedSize(`value`: MediaPost): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.prompt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt)
        // title and thumbnail_image_url are nullable, so an empty string is still written and only
        // null is skipped.
        if (value.title != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
        if (value.mode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mode)
        if (value.media_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.media_url)
        // The unspecified constant is the proto3 default and is not written.
        if (value.media_type != MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED) size += MediaPostType.ADAPTER.encodedSizeWithTag(6, value.media_type)
        if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(7, value.create_time)
        // Sizing a nested post sizes its whole subtree, because that post's own encodedSize
        // recurses.
        if (value.original_post != null) size += MediaPost.ADAPTER.encodedSizeWithTag(8, value.original_post)
        size += MediaPost.ADAPTER.asRepeated().encodedSizeWithTag(9, value.child_posts)
        if (value.thumbnail_image_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.thumbnail_image_url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MediaPost) {
        // Fields go out in ascending tag order, with unknown bytes last.
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.prompt != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt)
        if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mode)
        if (value.media_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.media_url)
        if (value.media_type != MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED) MediaPostType.ADAPTER.encodeWithTag(writer, 6, value.media_type)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.create_time)
        if (value.original_post != null) MediaPost.ADAPTER.encodeWithTag(writer, 8, value.original_post)
        MediaPost.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.child_posts)
        if (value.thumbnail_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.thumbnail_image_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output back to front, so after the unknown bytes the tags
      // run from 10 down to 1. This gives the same layout as the forward encode: ascending tags,
      // then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: MediaPost) {
        writer.writeBytes(value.unknownFields)
        if (value.thumbnail_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.thumbnail_image_url)
        MediaPost.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.child_posts)
        if (value.original_post != null) MediaPost.ADAPTER.encodeWithTag(writer, 8, value.original_post)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.create_time)
        if (value.media_type != MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED) MediaPostType.ADAPTER.encodeWithTag(writer, 6, value.media_type)
        if (value.media_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.media_url)
        if (value.mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mode)
        if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.prompt != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): MediaPost {
        // Every variable starts at its proto3 default, so fields absent from the bytes come out
        // empty, unspecified or null.
        var id: String = ""
        var prompt: String = ""
        var title: String? = null
        var mode: String = ""
        var media_url: String = ""
        var media_type: MediaPostType = MediaPostType.MEDIA_POST_TYPE_UNSPECIFIED
        var create_time: Instant? = null
        var original_post: MediaPost? = null
        val child_posts = mutableListOf<MediaPost>()
        var thumbnail_image_url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> prompt = ProtoAdapter.STRING.decode(reader)
            3 -> title = ProtoAdapter.STRING.decode(reader)
            4 -> mode = ProtoAdapter.STRING.decode(reader)
            5 -> media_url = ProtoAdapter.STRING.decode(reader)
            // A number the MediaPostType adapter has no constant for leaves media_type
            // unspecified. The raw number is stored as an unknown varint under tag 6, so
            // re-encoding still emits it, after the known fields.
            6 -> try {
              media_type = MediaPostType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> create_time = ProtoAdapter.INSTANT.decode(reader)
            // A repeated tag 8 keeps the last post read, and each nested decode recurses through
            // this same adapter.
            8 -> original_post = MediaPost.ADAPTER.decode(reader)
            // Children are appended in wire order, one per tag-9 entry.
            9 -> child_posts.add(MediaPost.ADAPTER.decode(reader))
            10 -> thumbnail_image_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaPost(
          id = id,
          prompt = prompt,
          title = title,
          mode = mode,
          media_url = media_url,
          media_type = media_type,
          create_time = create_time,
          original_post = original_post,
          child_posts = child_posts,
          thumbnail_image_url = thumbnail_image_url,
          unknownFields = unknownFields,
        )
      }

      // Redaction recurses into the original post and every child and drops unknown bytes at each
      // level. The string, enum and time fields are left as they are.
      override fun redact(`value`: MediaPost): MediaPost = value.copy(
        original_post = value.original_post?.let(MediaPost.ADAPTER::redact),
        child_posts = value.child_posts.redactElements(MediaPost.ADAPTER),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
