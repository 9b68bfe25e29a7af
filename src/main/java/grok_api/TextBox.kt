/*
 * Holds a text-box description with an id, placeholder text and a size, and converts it to and
 * from proto3 bytes through the companion ADAPTER, which does all sizing, encoding, decoding and
 * redaction. Fields that equal their defaults (empty strings, TEXT_BOX_SIZE_UNSPECIFIED) are left
 * off the wire, so absent fields decode back as those defaults. Unrecognised bytes are kept in
 * unknownFields, written back out on encode, and counted by equals and hashCode. Instances are
 * immutable, and copy makes a changed one.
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
 * Every field defaults to its proto3 zero value, so TextBox() writes no field records and its
 * encoded size is just its unknown-field bytes, which are zero here.
 */
public class TextBox(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val placeholder: String = "",
  @field:WireField(
    tag = 3,
    adapter = "grok_api.TextBoxSize#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val size: TextBoxSize = TextBoxSize.TEXT_BOX_SIZE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TextBox, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so a changed message has to be
   * made with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextBox) return false
    // Unknown bytes take part in equality, so two messages with the same three fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (placeholder != other.placeholder) return false
    if (size != other.size) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, and 0 means not yet computed, so a message whose
    // folded hash really is 0 recomputes it on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + placeholder.hashCode()
      result = result * 37 + size.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings go through sanitize before they are put into the text form, and all three
    // fields are printed even when they hold defaults.
    result += """id=${sanitize(id)}"""
    result += """placeholder=${sanitize(placeholder)}"""
    result += """size=$size"""
    return result.joinToString(prefix = "TextBox{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    placeholder: String = this.placeholder,
    size: TextBoxSize = this.size,
    unknownFields: ByteString = this.unknownFields,
  ): TextBox = TextBox(id, placeholder, size, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextBox> = object : ProtoAdapter<TextBox>(
      FieldEncoding.LENGTH_DELIMITED,
      TextBox::class,
      "type.googleapis.com/grok_api.TextBox",
      PROTO_3,
      null,
      "grok_api/survey.proto"
    ) {
      // Must skip exactly the fields encode skips, since an enclosing message writes this value as
      // a length prefix before the bytes.
      override fun encodedSize(`value`: TextBox): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.placeholder != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.placeholder)
        if (value.size != TextBoxSize.TEXT_BOX_SIZE_UNSPECIFIED) size += TextBoxSize.ADAPTER.encodedSizeWithTag(3, value.size)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TextBox) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.placeholder != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placeholder)
        if (value.size != TextBoxSize.TEXT_BOX_SIZE_UNSPECIFIED) TextBoxSize.ADAPTER.encodeWithTag(writer, 3, value.size)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order
      // (unknown bytes, then tags 3, 2, 1) to give the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: TextBox) {
        writer.writeBytes(value.unknownFields)
        if (value.size != TextBoxSize.TEXT_BOX_SIZE_UNSPECIFIED) TextBoxSize.ADAPTER.encodeWithTag(writer, 3, value.size)
        if (value.placeholder != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placeholder)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): TextBox {
        var id: String = ""
        var placeholder: String = ""
        var size: TextBoxSize = TextBoxSize.TEXT_BOX_SIZE_UNSPECIFIED
        // forEachTag collects the bytes of every unmatched tag into the returned ByteString, and
        // if a tag appears twice the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> placeholder = ProtoAdapter.STRING.decode(reader)
            // A size number with no TextBoxSize constant, such as 7, leaves size at
            // TEXT_BOX_SIZE_UNSPECIFIED and is stored as a varint unknown field under tag 3, so
            // re-encoding writes it back out.
            3 -> try {
              size = TextBoxSize.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TextBox(
          id = id,
          placeholder = placeholder,
          size = size,
          unknownFields = unknownFields,
        )
      }

      // Only unknownFields is dropped, and id, placeholder and size are kept as they are.
      override fun redact(`value`: TextBox): TextBox = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
