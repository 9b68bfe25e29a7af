/*
 * Pairs a query string with an optional nested Response message and converts the pair to and from
 * proto3 bytes through the companion ADAPTER. The nested Response is sized, written, decoded and
 * redacted by delegating to Response.ADAPTER, so this adapter handles only its own two tags and
 * unknownFields. An empty query or a null response is simply absent from the encoding.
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

public class ConversationTurn(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val query: String = "",
  @field:WireField(
    tag = 2,
    adapter = "grok_api.Response#ADAPTER",
  )
  @JvmField
  public val response: Response? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConversationTurn, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Delegates to Response's equals for the nested value, so two turns are equal only if their
   * responses are equal too; two null responses count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConversationTurn) return false
    if (unknownFields != other.unknownFields) return false
    if (query != other.query) return false
    if (response != other.response) return false
    return true
  }

  /**
   * A null response contributes 0. Otherwise the response's own hashCode is folded in with factor
   * 37 after unknownFields and query.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + query.hashCode()
      result = result * 37 + (response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * query is always shown; the response is shown only when set, through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """query=${sanitize(query)}"""
    if (response != null) result += """response=$response"""
    return result.joinToString(prefix = "ConversationTurn{", separator = ", ", postfix = "}")
  }

  public fun copy(
    query: String = this.query,
    response: Response? = this.response,
    unknownFields: ByteString = this.unknownFields,
  ): ConversationTurn = ConversationTurn(query, response, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConversationTurn> = object : ProtoAdapter<ConversationTurn>(
      FieldEncoding.LENGTH_DELIMITED,
      ConversationTurn::class,
      "type.googleapis.com/grok_api.ConversationTurn",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // The response term includes its key and length prefix, which Response.ADAPTER derives from
      // the nested message's own encoded size.
      override fun encodedSize(`value`: ConversationTurn): Int {
        var size = value.unknownFields.size
        if (value.query != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
        if (value.response != null) size += Response.ADAPTER.encodedSizeWithTag(2, value.response)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ConversationTurn) {
        if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
        if (value.response != null) Response.ADAPTER.encodeWithTag(writer, 2, value.response)
        writer.writeBytes(value.unknownFields)
      }

      // The response goes in before the query because the reverse writer prepends, so the bytes
      // end up as query, response, unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: ConversationTurn) {
        writer.writeBytes(value.unknownFields)
        if (value.response != null) Response.ADAPTER.encodeWithTag(writer, 2, value.response)
        if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
      }

      // If tag 2 occurs more than once, the assignment keeps only the last decoded Response
      // instead of merging them.
      override fun decode(reader: ProtoReader): ConversationTurn {
        var query: String = ""
        var response: Response? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> query = ProtoAdapter.STRING.decode(reader)
            2 -> response = Response.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConversationTurn(
          query = query,
          response = response,
          unknownFields = unknownFields,
        )
      }

      // Redacts the nested response with its own adapter and drops unknownFields at this level;
      // query is kept.
      override fun redact(`value`: ConversationTurn): ConversationTurn = value.copy(
        response = value.response?.let(Response.ADAPTER::redact),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
