/*
 * Models a survey as a proto3 message made of a title, the statsig_survey_name string and an
 * ordered list of SurveyElement entries; its companion ADAPTER turns it into bytes and back.
 * Encoding writes only the non-empty strings, then every element under tag 3, then any unknown
 * fields. Decoding gathers tag-3 records in order and builds the message through the constructor.
 * Nested elements are sized, encoded, decoded and redacted by SurveyElement.ADAPTER, so changes to
 * that type flow through here. The hash is worked out once and cached in the base class.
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

public class Survey(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "surveyTitle",
  )
  @JvmField
  public val survey_title: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "statsigSurveyName",
  )
  @JvmField
  public val statsig_survey_name: String = "",
  elements: List<SurveyElement> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Survey, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field: each element becomes a separate tag-3 record, and an empty list writes
   * nothing.
   */
  @field:WireField(
    tag = 3,
    adapter = "grok_api.SurveyElement#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val elements: List<SurveyElement> = immutableCopyOf("elements", elements)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Survey) return false
    if (unknownFields != other.unknownFields) return false
    if (survey_title != other.survey_title) return false
    if (statsig_survey_name != other.statsig_survey_name) return false
    if (elements != other.elements) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class holds 0 until the first call, so 0 here means not yet computed. A hash that
    // really works out to 0 is simply recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + survey_title.hashCode()
      result = result * 37 + statsig_survey_name.hashCode()
      result = result * 37 + elements.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings print even when empty. For example, Survey(survey_title = "A") shows as
    // Survey{survey_title=A, statsig_survey_name=}, while elements appear only when the list is
    // non-empty.
    result += """survey_title=${sanitize(survey_title)}"""
    result += """statsig_survey_name=${sanitize(statsig_survey_name)}"""
    if (elements.isNotEmpty()) result += """elements=$elements"""
    return result.joinToString(prefix = "Survey{", separator = ", ", postfix = "}")
  }

  public fun copy(
    survey_title: String = this.survey_title,
    statsig_survey_name: String = this.statsig_survey_name,
    elements: List<SurveyElement> = this.elements,
    unknownFields: ByteString = this.unknownFields,
  ): Survey = Survey(survey_title, statsig_survey_name, elements, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Survey> = object : ProtoAdapter<Survey>(
      FieldEncoding.LENGTH_DELIMITED,
      Survey::class,
      "type.googleapis.com/grok_api.Survey",
      PROTO_3,
      null,
      "grok_api/survey.proto"
    ) {
      override fun encodedSize(`value`: Survey): Int {
        var size = value.unknownFields.size
        if (value.survey_title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.survey_title)
        if (value.statsig_survey_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.statsig_survey_name)
        // Sums, for every element, the tag, the length prefix and the body; an empty list adds 0.
        size += SurveyElement.ADAPTER.asRepeated().encodedSizeWithTag(3, value.elements)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Survey) {
        if (value.survey_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.survey_title)
        if (value.statsig_survey_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.statsig_survey_name)
        SurveyElement.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.elements)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in the opposite order to
      // the forward encode: unknown fields first and tag 1 last. The result is the same byte
      // layout.
      override fun encode(writer: ReverseProtoWriter, `value`: Survey) {
        writer.writeBytes(value.unknownFields)
        SurveyElement.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.elements)
        if (value.statsig_survey_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.statsig_survey_name)
        if (value.survey_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.survey_title)
      }

      override fun decode(reader: ProtoReader): Survey {
        var survey_title: String = ""
        var statsig_survey_name: String = ""
        val elements = mutableListOf<SurveyElement>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> survey_title = ProtoAdapter.STRING.decode(reader)
            2 -> statsig_survey_name = ProtoAdapter.STRING.decode(reader)
            // Each tag-3 record appends one element in wire order, so elements are never
            // overwritten, while the two strings keep the last value seen.
            3 -> elements.add(SurveyElement.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Survey(
          survey_title = survey_title,
          statsig_survey_name = statsig_survey_name,
          elements = elements,
          unknownFields = unknownFields,
        )
      }

      // Both strings are kept; each element is redacted through SurveyElement.ADAPTER, and the
      // unknown bytes are cleared.
      override fun redact(`value`: Survey): Survey = value.copy(
        elements = value.elements.redactElements(SurveyElement.ADAPTER),
        unknownFields = ByteString.EMPTY,
      )
    }

    // Fixed serial version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
