/*
 * Models a pair of strings, value_id and label, as a proto3 message that the companion ADAPTER
 * turns into bytes and back. Empty strings are left off the wire and decode back as "". Unknown
 * tags are carried through in unknownFields until redact clears them. The hash is worked out once
 * and cached in the base class.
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

public class SurveyValue(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "valueId",
  )
  @JvmField
  public val value_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val label: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SurveyValue, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks identity first as a shortcut, then the unknown bytes, then both strings.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SurveyValue) return false
    if (unknownFields != other.unknownFields) return false
    if (value_id != other.value_id) return false
    if (label != other.label) return false
    return true
  }

  /**
   * The base class holds 0 until the first call, which then computes ((unknown * 37 + value_id) *
   * 37 + label) and stores it.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_id.hashCode()
      result = result * 37 + label.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings go through sanitize and always print. For example, value_id "x" with an empty
    // label shows as SurveyValue{value_id=x, label=}.
    result += """value_id=${sanitize(value_id)}"""
    result += """label=${sanitize(label)}"""
    return result.joinToString(prefix = "SurveyValue{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new message whose unknownFields come along unless replaced, so a copy re-encodes the
   * same unrecognised bytes.
   */
  public fun copy(
    value_id: String = this.value_id,
    label: String = this.label,
    unknownFields: ByteString = this.unknownFields,
  ): SurveyValue = SurveyValue(value_id, label, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SurveyValue> = object : ProtoAdapter<SurveyValue>(
      FieldEncoding.LENGTH_DELIMITED,
      SurveyValue::class,
      "type.googleapis.com/grok_api.SurveyValue",
      PROTO_3,
      null,
      "grok_api/survey.proto"
    ) {
      // Must equal what encode writes, so an empty value_id and label give just the size of the
      // unknown bytes.
      override fun encodedSize(`value`: SurveyValue): Int {
        var size = value.unknownFields.size
        if (value.value_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.value_id)
        if (value.label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SurveyValue) {
        if (value.value_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_id)
        if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
        writer.writeBytes(value.unknownFields)
      }

      // Writes label before value_id because the reverse writer prepends; the final bytes match
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SurveyValue) {
        writer.writeBytes(value.unknownFields)
        if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
        if (value.value_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_id)
      }

      override fun decode(reader: ProtoReader): SurveyValue {
        var value_id: String = ""
        var label: String = ""
        // Tags other than 1 and 2 are read past by readUnknownField and returned as the message's
        // unknown bytes. A repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_id = ProtoAdapter.STRING.decode(reader)
            2 -> label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SurveyValue(
          value_id = value_id,
          label = label,
          unknownFields = unknownFields,
        )
      }

      // Both strings stay, since neither field is marked for redaction; only the unknown bytes are
      // cleared.
      override fun redact(`value`: SurveyValue): SurveyValue = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
