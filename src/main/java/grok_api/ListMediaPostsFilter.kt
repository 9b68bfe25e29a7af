/*
 * Describes a filter for listing media posts as a proto3 message with two enum fields: a
 * MediaPostSource that defaults to its UNSPECIFIED constant, and an optional MediaPostType. Both
 * are varint enums, each read and written through its own enum adapter. An enum number this build
 * does not know is not dropped: the decoder catches the failed lookup and files the raw number
 * under unknownFields, so re-encoding sends it back unchanged. ListMediaPostsRequest embeds this
 * message as its field 3.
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
 * source uses OMIT_IDENTITY, so MEDIA_POST_SOURCE_UNSPECIFIED is never put on the wire, and a
 * missing tag 1 decodes to it. type is nullable and is written whenever it is non-null, whichever
 * constant it holds.
 */
public class ListMediaPostsFilter(
  @field:WireField(
    tag = 1,
    adapter = "grok_api.MediaPostSource#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val source: MediaPostSource = MediaPostSource.MEDIA_POST_SOURCE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "grok_api.MediaPostType#ADAPTER",
  )
  @JvmField
  public val type: MediaPostType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListMediaPostsFilter, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListMediaPostsFilter) return false
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // source is always listed, using the enum's own toString. type appears only when it is set.
    result += """source=$source"""
    if (type != null) result += """type=$type"""
    return result.joinToString(prefix = "ListMediaPostsFilter{", separator = ", ", postfix = "}")
  }

  public fun copy(
    source: MediaPostSource = this.source,
    type: MediaPostType? = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): ListMediaPostsFilter = ListMediaPostsFilter(source, type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListMediaPostsFilter> = object : ProtoAdapter<ListMediaPostsFilter>(
      FieldEncoding.LENGTH_DELIMITED,
      ListMediaPostsFilter::class,
      "type.googleapis.com/grok_api.ListMediaPostsFilter",
      PROTO_3,
      null,
      "grok_api/media.proto"
    ) {
      override fun encodedSize(`value`: ListMediaPostsFilter): Int {
        var size = value.unknownFields.size
        // The presence tests here must match those in both encode methods. If they drift apart, an
        // enclosing ListMediaPostsRequest would compute a length prefix that disagrees with the
        // bytes actually written.
        if (value.source != MediaPostSource.MEDIA_POST_SOURCE_UNSPECIFIED) size += MediaPostSource.ADAPTER.encodedSizeWithTag(1, value.source)
        if (value.type != null) size += MediaPostType.ADAPTER.encodedSizeWithTag(2, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListMediaPostsFilter) {
        if (value.source != MediaPostSource.MEDIA_POST_SOURCE_UNSPECIFIED) MediaPostSource.ADAPTER.encodeWithTag(writer, 1, value.source)
        if (value.type != null) MediaPostType.ADAPTER.encodeWithTag(writer, 2, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in descending tag order because the reverse writer fills its output from the end.
      // The result is tag 1, then tag 2, then unknown fields, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ListMediaPostsFilter) {
        writer.writeBytes(value.unknownFields)
        if (value.type != null) MediaPostType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.source != MediaPostSource.MEDIA_POST_SOURCE_UNSPECIFIED) MediaPostSource.ADAPTER.encodeWithTag(writer, 1, value.source)
      }

      override fun decode(reader: ProtoReader): ListMediaPostsFilter {
        var source: MediaPostSource = MediaPostSource.MEDIA_POST_SOURCE_UNSPECIFIED
        var type: MediaPostType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching MediaPostSource constant throws
            // EnumConstantNotFoundException. The catch records that number as a varint unknown
            // field under tag 1, and source stays UNSPECIFIED. Example: an unrecognised value 99
            // gives source=UNSPECIFIED, with tag 1 = 99 kept in unknownFields.
            1 -> try {
              source = MediaPostSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same recovery for type: an unrecognised number leaves type null and moves into
            // unknownFields under tag 2.
            2 -> try {
              type = MediaPostType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ListMediaPostsFilter(
          source = source,
          type = type,
          unknownFields = unknownFields,
        )
      }

      // Both enums are kept. Only unknownFields, which may hold unrecognised enum numbers, is
      // cleared.
      override fun redact(`value`: ListMediaPostsFilter): ListMediaPostsFilter = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
