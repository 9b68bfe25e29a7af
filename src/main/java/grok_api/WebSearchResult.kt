/*
 * Holds one web search hit as an immutable proto3 message with two string fields, url and favicon,
 * plus any fields the type does not declare. The ADAPTER in the companion turns it into bytes and
 * back. Decode collects the known tags into locals and keeps every other tag as raw bytes, and
 * both encode paths write those bytes back, so unknown data survives a round trip. An empty string
 * is the default for both fields and is never written, which keeps encodedSize and encode in step.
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

public class WebSearchResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val favicon: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebSearchResult, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers, so new values come from the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebSearchResult) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (favicon != other.favicon) return false
    return true
  }

  /**
   * Caches the hash in the base class field, with 0 meaning not yet computed, so a hash that works
   * out to 0 is recomputed on each call. Each field is folded in with a factor of 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + favicon.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${sanitize(url)}"""
    result += """favicon=${sanitize(favicon)}"""
    return result.joinToString(prefix = "WebSearchResult{", separator = ", ", postfix = "}")
  }

  public fun copy(
    url: String = this.url,
    favicon: String = this.favicon,
    unknownFields: ByteString = this.unknownFields,
  ): WebSearchResult = WebSearchResult(url, favicon, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebSearchResult> = object : ProtoAdapter<WebSearchResult>(
      FieldEncoding.LENGTH_DELIMITED,
      WebSearchResult::class,
      "type.googleapis.com/grok_api.WebSearchResult",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      override fun encodedSize(`value`: WebSearchResult): Int {
        var size = value.unknownFields.size
        // The size must skip exactly the fields that encode skips. For example, url "" and favicon
        // "a.png" count only the tag 2 record plus the unknown bytes.
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (value.favicon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.favicon)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: WebSearchResult) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.favicon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.favicon)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown bytes go first and tags go in
      // descending order. The finished bytes read tag 1, then tag 2, then the unknown fields, the
      // same as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: WebSearchResult) {
        writer.writeBytes(value.unknownFields)
        if (value.favicon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.favicon)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      override fun decode(reader: ProtoReader): WebSearchResult {
        var url: String = ""
        var favicon: String = ""
        // forEachTag returns the bytes of every tag that was sent to readUnknownField. If a tag
        // appears twice, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> favicon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebSearchResult(
          url = url,
          favicon = favicon,
          unknownFields = unknownFields,
        )
      }

      // Only the unknown fields are dropped. url and favicon carry no redaction marker and are
      // kept as they are.
      override fun redact(`value`: WebSearchResult): WebSearchResult = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
