/*
 * Holds four strings for one shared conversation link (its id, the conversation id, a title and a
 * url), encoded under tags 1 to 4. All four use OMIT_IDENTITY, so an empty string is both the
 * default and never written. The forward encode writes the tags in ascending order and then the
 * unknown bytes. The ReverseProtoWriter overload writes the same pieces back to front, and
 * encodedSize must add up exactly what either overload writes. equals and hashCode include
 * unknownFields, and the hash is cached on the instance after its first use.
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
 * Immutable. Changed instances are built with copy.
 */
public class ShareLink(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "shareLinkId",
  )
  @JvmField
  public val share_link_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
  )
  @JvmField
  public val conversation_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val title: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShareLink, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError. copy takes the place of a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    // Checks identity first, then unknownFields, then each field in tag order. It returns false at
    // the first difference.
    if (other === this) return true
    if (other !is ShareLink) return false
    if (unknownFields != other.unknownFields) return false
    if (share_link_id != other.share_link_id) return false
    if (conversation_id != other.conversation_id) return false
    if (title != other.title) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored 0 marks the cache as empty. The fold runs in tag order with factor 37, so
    // reordering these lines changes the hash values without changing equality.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + share_link_id.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All four strings pass through sanitize and are listed even when empty. A default instance
    // prints as ShareLink{share_link_id=, conversation_id=, title=, url=}.
    result += """share_link_id=${sanitize(share_link_id)}"""
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """title=${sanitize(title)}"""
    result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "ShareLink{", separator = ", ", postfix = "}")
  }

  public fun copy(
    share_link_id: String = this.share_link_id,
    conversation_id: String = this.conversation_id,
    title: String = this.title,
    url: String = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): ShareLink = ShareLink(share_link_id, conversation_id, title, url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShareLink> = object : ProtoAdapter<ShareLink>(
      FieldEncoding.LENGTH_DELIMITED,
      ShareLink::class,
      "type.googleapis.com/grok_api.ShareLink",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // Starts from the unknown bytes and adds each non-empty field with its tag. The same four
      // checks guard both encode overloads.
      override fun encodedSize(`value`: ShareLink): Int {
        var size = value.unknownFields.size
        if (value.share_link_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.share_link_id)
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.conversation_id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShareLink) {
        if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_link_id)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ShareLink) {
        // Written first because the reverse writer prepends. The final bytes read tags 1, 2, 3, 4
        // and then the unknown fields, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
        if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_link_id)
      }

      override fun decode(reader: ProtoReader): ShareLink {
        var share_link_id: String = ""
        var conversation_id: String = ""
        var title: String = ""
        var url: String = ""
        // Each tag sets its own local, and later duplicates win. Unrecognized tags are returned as
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> share_link_id = ProtoAdapter.STRING.decode(reader)
            2 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            3 -> title = ProtoAdapter.STRING.decode(reader)
            4 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShareLink(
          share_link_id = share_link_id,
          conversation_id = conversation_id,
          title = title,
          url = url,
          unknownFields = unknownFields,
        )
      }

      // Clears only unknownFields. All four strings survive redaction.
      override fun redact(`value`: ShareLink): ShareLink = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
