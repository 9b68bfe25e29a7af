/*
 * Wraps a single string, type, as a proto3 message that the companion ADAPTER turns into protobuf
 * bytes and back. The string goes under tag 1 and is left out when empty. Unknown tags read by
 * decode are kept in unknownFields and written back after it. Values are built through the
 * constructor or copy, since newBuilder always throws.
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
 * type has no jsonName in its annotation, and an empty type is never encoded, so it reads back as
 * the default empty string.
 */
public class QueryAction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryAction) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The cached value in super.hashCode counts as missing while it is 0, so a hash that really is 0
   * is computed again each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "QueryAction{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: String = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): QueryAction = QueryAction(type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QueryAction> = object : ProtoAdapter<QueryAction>(
      FieldEncoding.LENGTH_DELIMITED,
      QueryAction::class,
      "type.googleapis.com/grok_api.QueryAction",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // Example: type "search" gives 1 key byte, 1 length byte and 6 text bytes, so 8 plus any
      // unknown bytes.
      override fun encodedSize(`value`: QueryAction): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QueryAction) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // Writing the unknown bytes before tag 1 is needed because this writer fills from the end;
      // in the output they follow tag 1.
      override fun encode(writer: ReverseProtoWriter, `value`: QueryAction) {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): QueryAction {
        var type: String = ""
        // A repeated tag 1 keeps its last value, and every other tag is stored in the returned
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryAction(
          type = type,
          unknownFields = unknownFields,
        )
      }

      // Drops only the unknown bytes; type is not changed.
      override fun redact(`value`: QueryAction): QueryAction = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
