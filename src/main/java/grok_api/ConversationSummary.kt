/*
 * Models one entry of a conversation list in proto3: an identifier, a title, a pinned flag, two
 * optional timestamps and a list of image URLs, moved to and from bytes by the companion ADAPTER.
 * The scalar fields use proto3 defaults ("" and false) and are left out when encoding. The two
 * Instant fields are nullable and are written whenever they are set, even to the epoch.
 * encodedSize, both encode methods and decode must list the same six tags, and unknown tags are
 * carried through unknownFields so a round trip keeps them.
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

public class ConversationSummary(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
  )
  @JvmField
  public val conversation_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val title: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val pinned: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "createTime",
  )
  @JvmField
  public val create_time: Instant? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "modifyTime",
  )
  @JvmField
  public val modify_time: Instant? = null,
  image_urls: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConversationSummary, Nothing>(ADAPTER, unknownFields) {
  /**
   * Label REPEATED: each element is a separate tag-6 entry, written in list order. The stored list
   * is an unmodifiable copy made by immutableCopyOf from the constructor argument; the string
   * "image_urls" names the field in its error messages.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "imageUrls",
  )
  @JvmField
  public val image_urls: List<String> = immutableCopyOf("image_urls", image_urls)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two summaries are equal only when unknownFields also match, so the same known fields decoded
   * from bytes with different extra tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConversationSummary) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    if (title != other.title) return false
    if (pinned != other.pinned) return false
    if (create_time != other.create_time) return false
    if (modify_time != other.modify_time) return false
    if (image_urls != other.image_urls) return false
    return true
  }

  /**
   * Cached in the base class after first use. A null timestamp adds 0, and the list's hash depends
   * on element order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + pinned.hashCode()
      result = result * 37 + (create_time?.hashCode() ?: 0)
      result = result * 37 + (modify_time?.hashCode() ?: 0)
      result = result * 37 + image_urls.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Always lists the three scalar fields, but a timestamp only when non-null and image_urls only
   * when non-empty, e.g. ConversationSummary{conversation_id=a, title=, pinned=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """title=${sanitize(title)}"""
    result += """pinned=$pinned"""
    if (create_time != null) result += """create_time=$create_time"""
    if (modify_time != null) result += """modify_time=$modify_time"""
    if (image_urls.isNotEmpty()) result += """image_urls=${sanitize(image_urls)}"""
    return result.joinToString(prefix = "ConversationSummary{", separator = ", ", postfix = "}")
  }

  /**
   * Goes back through the constructor, so a new image_urls list passes through immutableCopyOf
   * again.
   */
  public fun copy(
    conversation_id: String = this.conversation_id,
    title: String = this.title,
    pinned: Boolean = this.pinned,
    create_time: Instant? = this.create_time,
    modify_time: Instant? = this.modify_time,
    image_urls: List<String> = this.image_urls,
    unknownFields: ByteString = this.unknownFields,
  ): ConversationSummary = ConversationSummary(conversation_id, title, pinned, create_time, modify_time, image_urls, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConversationSummary> = object : ProtoAdapter<ConversationSummary>(
      FieldEncoding.LENGTH_DELIMITED,
      ConversationSummary::class,
      "type.googleapis.com/grok_api.ConversationSummary",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // Each present field adds its key, length and payload size. The repeated URLs add one such
      // entry per element, e.g. ["a", "bc"] adds 3 + 4 = 7 bytes, and an empty list adds 0.
      override fun encodedSize(`value`: ConversationSummary): Int {
        var size = value.unknownFields.size
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        // pinned set to true costs 2 bytes (one key byte and one value byte), while false costs 0.
        if (value.pinned != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.pinned)
        // A timestamp is an embedded message, so the INSTANT adapter sizes it together with its
        // own key and length prefix.
        if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.create_time)
        if (value.modify_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.modify_time)
        // Called even for an empty list, which then contributes nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.image_urls)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ConversationSummary) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.pinned != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.pinned)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.create_time)
        if (value.modify_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.modify_time)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.image_urls)
        writer.writeBytes(value.unknownFields)
      }

      // Writes tags 6 down to 1, with the unknown bytes first, because the reverse writer builds
      // output from the end; this yields the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ConversationSummary) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.image_urls)
        if (value.modify_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.modify_time)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.create_time)
        if (value.pinned != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.pinned)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
      }

      // Tag 6 appends, so URLs accumulate across all their entries; the other tags overwrite,
      // keeping the last one seen.
      override fun decode(reader: ProtoReader): ConversationSummary {
        var conversation_id: String = ""
        var title: String = ""
        var pinned: Boolean = false
        var create_time: Instant? = null
        var modify_time: Instant? = null
        val image_urls = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> pinned = ProtoAdapter.BOOL.decode(reader)
            4 -> create_time = ProtoAdapter.INSTANT.decode(reader)
            5 -> modify_time = ProtoAdapter.INSTANT.decode(reader)
            6 -> image_urls.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ConversationSummary(
          conversation_id = conversation_id,
          title = title,
          pinned = pinned,
          create_time = create_time,
          modify_time = modify_time,
          image_urls = image_urls,
          unknownFields = unknownFields,
        )
      }

      // Keeps every known field, including the URLs and timestamps, and clears only unknownFields.
      override fun redact(`value`: ConversationSummary): ConversationSummary = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
