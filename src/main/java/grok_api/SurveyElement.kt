/*
 * Represents one survey entry as a proto3 message holding up to three optional nested parts, a
 * TextBox, a Likert and a Thumbs, each read and written by that type's own ADAPTER. null marks a
 * part as absent: encode skips it, decode leaves it null unless its tag appears, and hashCode and
 * toString treat it as missing. Nothing here limits an element to one part, so any mix of the
 * three that arrives on the wire is kept. Survey.ADAPTER uses this adapter for every entry of its
 * elements list.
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
 * The fields carry no OMIT_IDENTITY label because presence is tracked by null, so a set but empty
 * TextBox is still written under tag 1, as a tag with length 0.
 */
public class SurveyElement(
  @field:WireField(
    tag = 1,
    adapter = "grok_api.TextBox#ADAPTER",
    jsonName = "textBox",
  )
  @JvmField
  public val text_box: TextBox? = null,
  @field:WireField(
    tag = 2,
    adapter = "grok_api.Likert#ADAPTER",
  )
  @JvmField
  public val likert: Likert? = null,
  @field:WireField(
    tag = 3,
    adapter = "grok_api.Thumbs#ADAPTER",
  )
  @JvmField
  public val thumbs: Thumbs? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SurveyElement, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares the unknown bytes and then each part by that type's equals; two elements that both
   * lack a part match on it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SurveyElement) return false
    if (unknownFields != other.unknownFields) return false
    if (text_box != other.text_box) return false
    if (likert != other.likert) return false
    if (thumbs != other.thumbs) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A missing part contributes 0, so the hash always combines four terms: ((unknown * 37 +
      // text_box) * 37 + likert) * 37 + thumbs.
      result = result * 37 + (text_box?.hashCode() ?: 0)
      result = result * 37 + (likert?.hashCode() ?: 0)
      result = result * 37 + (thumbs?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the parts that are present are listed, so an element with none prints as
    // SurveyElement{}.
    if (text_box != null) result += """text_box=$text_box"""
    if (likert != null) result += """likert=$likert"""
    if (thumbs != null) result += """thumbs=$thumbs"""
    return result.joinToString(prefix = "SurveyElement{", separator = ", ", postfix = "}")
  }

  public fun copy(
    text_box: TextBox? = this.text_box,
    likert: Likert? = this.likert,
    thumbs: Thumbs? = this.thumbs,
    unknownFields: ByteString = this.unknownFields,
  ): SurveyElement = SurveyElement(text_box, likert, thumbs, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SurveyElement> = object : ProtoAdapter<SurveyElement>(
      FieldEncoding.LENGTH_DELIMITED,
      SurveyElement::class,
      "type.googleapis.com/grok_api.SurveyElement",
      PROTO_3,
      null,
      "grok_api/survey.proto"
    ) {
      override fun encodedSize(`value`: SurveyElement): Int {
        var size = value.unknownFields.size
        // Each present part costs its tag, its length prefix and its own encoded size.
        if (value.text_box != null) size += TextBox.ADAPTER.encodedSizeWithTag(1, value.text_box)
        if (value.likert != null) size += Likert.ADAPTER.encodedSizeWithTag(2, value.likert)
        if (value.thumbs != null) size += Thumbs.ADAPTER.encodedSizeWithTag(3, value.thumbs)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SurveyElement) {
        if (value.text_box != null) TextBox.ADAPTER.encodeWithTag(writer, 1, value.text_box)
        if (value.likert != null) Likert.ADAPTER.encodeWithTag(writer, 2, value.likert)
        if (value.thumbs != null) Thumbs.ADAPTER.encodeWithTag(writer, 3, value.thumbs)
        writer.writeBytes(value.unknownFields)
      }

      // Writes thumbs, likert, then text_box because the reverse writer builds from the end; the
      // bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SurveyElement) {
        writer.writeBytes(value.unknownFields)
        if (value.thumbs != null) Thumbs.ADAPTER.encodeWithTag(writer, 3, value.thumbs)
        if (value.likert != null) Likert.ADAPTER.encodeWithTag(writer, 2, value.likert)
        if (value.text_box != null) TextBox.ADAPTER.encodeWithTag(writer, 1, value.text_box)
      }

      override fun decode(reader: ProtoReader): SurveyElement {
        var text_box: TextBox? = null
        var likert: Likert? = null
        var thumbs: Thumbs? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the part whole, so the last copy wins and is not merged with
            // the earlier one.
            1 -> text_box = TextBox.ADAPTER.decode(reader)
            2 -> likert = Likert.ADAPTER.decode(reader)
            3 -> thumbs = Thumbs.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SurveyElement(
          text_box = text_box,
          likert = likert,
          thumbs = thumbs,
          unknownFields = unknownFields,
        )
      }

      // Redacts each present part through its own adapter, leaves absent parts null and clears the
      // unknown bytes.
      override fun redact(`value`: SurveyElement): SurveyElement = value.copy(
        text_box = value.text_box?.let(TextBox.ADAPTER::redact),
        likert = value.likert?.let(Likert.ADAPTER::redact),
        thumbs = value.thumbs?.let(Thumbs.ADAPTER::redact),
        unknownFields = ByteString.EMPTY,
      )
    }

    // Fixed serial version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
