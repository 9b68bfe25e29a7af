/*
 * Carries an id and a list of SurveyValue entries and converts them to and from proto3 bytes
 * through the companion ADAPTER. On the wire each list element is its own field-2 record, handled
 * by SurveyValue.ADAPTER, and the decoder appends them in arrival order so list order survives a
 * round trip. An empty id and an empty list are not written. Unrecognised fields are kept in
 * unknownFields, written after the known ones, and counted by equals and hashCode.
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

public class Thumbs(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val id: String = "",
  values: List<SurveyValue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Thumbs, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "grok_api.SurveyValue#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val values: List<SurveyValue> = immutableCopyOf("values", values)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Thumbs) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    // List equality compares element by element in order, so the same values in a different order
    // make the messages unequal.
    if (values != other.values) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + values.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    // An empty list is left out of the text, while id is printed even when it is empty.
    if (values.isNotEmpty()) result += """values=$values"""
    return result.joinToString(prefix = "Thumbs{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    values: List<SurveyValue> = this.values,
    unknownFields: ByteString = this.unknownFields,
  ): Thumbs = Thumbs(id, values, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Thumbs> = object : ProtoAdapter<Thumbs>(
      FieldEncoding.LENGTH_DELIMITED,
      Thumbs::class,
      "type.googleapis.com/grok_api.Thumbs",
      PROTO_3,
      null,
      "grok_api/survey.proto"
    ) {
      override fun encodedSize(`value`: Thumbs): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        // The repeated adapter adds the tagged size of each element, so an empty list adds 0 and
        // needs no separate check.
        size += SurveyValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.values)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Thumbs) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        // Writes one field-2 record per element in list order, and nothing for an empty list.
        SurveyValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.values)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Thumbs) {
        writer.writeBytes(value.unknownFields)
        // Mirrors the forward encoder in reverse order because the reverse writer fills from the
        // end.
        SurveyValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.values)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Thumbs {
        var id: String = ""
        val values = mutableListOf<SurveyValue>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // Each field-2 record adds one element, so three values arrive as three records and
            // come back in that order.
            2 -> values.add(SurveyValue.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Thumbs(
          id = id,
          values = values,
          unknownFields = unknownFields,
        )
      }

      // Each SurveyValue is redacted with its own adapter, and then the unknown bytes are dropped,
      // while id is kept.
      override fun redact(`value`: Thumbs): Thumbs = value.copy(
        values = value.values.redactElements(SurveyValue.ADAPTER),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
