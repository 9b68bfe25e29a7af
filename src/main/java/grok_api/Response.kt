/*
 * Carries one reply as a proto3 message: ids, text, a thinking trace, a partial flag, two optional
 * times and a list of ResponseStep values. The companion ADAPTER converts it to and from protobuf
 * bytes. Plain fields are skipped when they hold their default. The nullable fields
 * parent_response_id, thinking_start_time and thinking_end_time are written exactly when they are
 * not null, so their absence survives a round trip. Steps are encoded and decoded one by one
 * through ResponseStep.ADAPTER. Unknown tags are kept and written back after the known fields.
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

/**
 * parent_response_id has no OMIT_IDENTITY label and is nullable. An empty string is therefore
 * still written under tag 3 and reads back as "", while null is not written and reads back as
 * null.
 */
public class Response(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseId",
  )
  @JvmField
  public val response_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val message: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "parentResponseId",
  )
  @JvmField
  public val parent_response_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "thinkingTrace",
  )
  @JvmField
  public val thinking_trace: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val partial: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "thinkingStartTime",
  )
  @JvmField
  public val thinking_start_time: Instant? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "thinkingEndTime",
  )
  @JvmField
  public val thinking_end_time: Instant? = null,
  steps: List<ResponseStep> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Response, Nothing>(ADAPTER, unknownFields) {
  // Repeated tag 8: each step is its own length-delimited entry on the wire, in list order.
  @field:WireField(
    tag = 8,
    adapter = "grok_api.ResponseStep#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  // The constructor argument goes through immutableCopyOf rather than being stored as given.
  // equals, hashCode, toString and encoding all read this property.
  @JvmField
  public val steps: List<ResponseStep> = immutableCopyOf("steps", steps)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every field takes part in equality, including the unknown bytes. A null time differs from any
  // set time, and steps compare element by element.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Response) return false
    if (unknownFields != other.unknownFields) return false
    if (response_id != other.response_id) return false
    if (message != other.message) return false
    if (parent_response_id != other.parent_response_id) return false
    if (thinking_trace != other.thinking_trace) return false
    if (partial != other.partial) return false
    if (thinking_start_time != other.thinking_start_time) return false
    if (thinking_end_time != other.thinking_end_time) return false
    if (steps != other.steps) return false
    return true
  }

  // Nullable fields add 0 when null. The result is cached in super.hashCode, and 0 means not
  // computed, so a true hash of 0 is recomputed each call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_id.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + (parent_response_id?.hashCode() ?: 0)
      result = result * 37 + thinking_trace.hashCode()
      result = result * 37 + partial.hashCode()
      result = result * 37 + (thinking_start_time?.hashCode() ?: 0)
      result = result * 37 + (thinking_end_time?.hashCode() ?: 0)
      result = result * 37 + steps.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Strings always appear, passed through sanitize. The null fields and an empty steps list are
  // left out of the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """response_id=${sanitize(response_id)}"""
    result += """message=${sanitize(message)}"""
    if (parent_response_id != null) result += """parent_response_id=${sanitize(parent_response_id)}"""
    result += """thinking_trace=${sanitize(thinking_trace)}"""
    result += """partial=$partial"""
    if (thinking_start_time != null) result += """thinking_start_time=$thinking_start_time"""
    if (thinking_end_time != null) result += """thinking_end_time=$thinking_end_time"""
    if (steps.isNotEmpty()) result += """steps=$steps"""
    return result.joinToString(prefix = "Response{", separator = ", ", postfix = "}")
  }

  // Passing no steps keeps the current list. Any list given is run through immutableCopyOf again
  // by the constructor.
  public fun copy(
    response_id: String = this.response_id,
    message: String = this.message,
    parent_response_id: String? = this.parent_response_id,
    thinking_trace: String = this.thinking_trace,
    partial: Boolean = this.partial,
    thinking_start_time: Instant? = this.thinking_start_time,
    thinking_end_time: Instant? = this.thinking_end_time,
    steps: List<ResponseStep> = this.steps,
    unknownFields: ByteString = this.unknownFields,
  ): Response = Response(response_id, message, parent_response_id, thinking_trace, partial, thinking_start_time, thinking_end_time, steps, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Response> = object : ProtoAdapter<Response>(
      FieldEncoding.LENGTH_DELIMITED,
      Response::class,
      "type.googleapis.com/grok_api.Response",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // The size is the sum of each written field plus the unknown bytes. Example: message "hi"
      // and one empty step give 4 for tag 2 and 2 for tag 8 (key and a zero length), so 6.
      override fun encodedSize(`value`: Response): Int {
        var size = value.unknownFields.size
        if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        // The test is for null, not for the empty string, matching the presence rule of
        // parent_response_id.
        if (value.parent_response_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.parent_response_id)
        if (value.thinking_trace != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.thinking_trace)
        if (value.partial != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.partial)
        // ProtoAdapter.INSTANT writes the time as its own nested message under tag 6 or 7.
        if (value.thinking_start_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(6, value.thinking_start_time)
        if (value.thinking_end_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(7, value.thinking_end_time)
        // An empty list adds nothing; each step adds a key, a length and its own encoded size.
        size += ResponseStep.ADAPTER.asRepeated().encodedSizeWithTag(8, value.steps)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Response) {
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.parent_response_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_response_id)
        if (value.thinking_trace != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.thinking_trace)
        if (value.partial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.partial)
        if (value.thinking_start_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.thinking_start_time)
        if (value.thinking_end_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.thinking_end_time)
        // Steps are written in list order, so decode rebuilds the same order.
        ResponseStep.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.steps)
        writer.writeBytes(value.unknownFields)
      }

      // This writer builds the output from the end, so fields go from the highest tag down, with
      // steps before the times. The final bytes then run tag 1 up to tag 8 and end with the
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: Response) {
        writer.writeBytes(value.unknownFields)
        ResponseStep.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.steps)
        if (value.thinking_end_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.thinking_end_time)
        if (value.thinking_start_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.thinking_start_time)
        if (value.partial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.partial)
        if (value.thinking_trace != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.thinking_trace)
        if (value.parent_response_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_response_id)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
      }

      override fun decode(reader: ProtoReader): Response {
        var response_id: String = ""
        var message: String = ""
        var parent_response_id: String? = null
        var thinking_trace: String = ""
        var partial: Boolean = false
        var thinking_start_time: Instant? = null
        var thinking_end_time: Instant? = null
        // A mutable list collects the steps while reading; the constructor then makes the stored
        // copy.
        val steps = mutableListOf<ResponseStep>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response_id = ProtoAdapter.STRING.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            // Any tag 3 seen, even with empty text, makes parent_response_id non-null.
            3 -> parent_response_id = ProtoAdapter.STRING.decode(reader)
            4 -> thinking_trace = ProtoAdapter.STRING.decode(reader)
            5 -> partial = ProtoAdapter.BOOL.decode(reader)
            6 -> thinking_start_time = ProtoAdapter.INSTANT.decode(reader)
            7 -> thinking_end_time = ProtoAdapter.INSTANT.decode(reader)
            // Each tag-8 entry appends one step, so steps keep their wire order. Scalar tags that
            // repeat keep their last value instead.
            8 -> steps.add(ResponseStep.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Response(
          response_id = response_id,
          message = message,
          parent_response_id = parent_response_id,
          thinking_trace = thinking_trace,
          partial = partial,
          thinking_start_time = thinking_start_time,
          thinking_end_time = thinking_end_time,
          steps = steps,
          unknownFields = unknownFields,
        )
      }

      // Each step is redacted through ResponseStep.ADAPTER, which empties its unknown bytes. The
      // message's own unknown bytes are dropped, and the other fields are kept.
      override fun redact(`value`: Response): Response = value.copy(
        steps = value.steps.redactElements(ResponseStep.ADAPTER),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
