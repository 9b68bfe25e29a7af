// Stands in for the Wire-generated google.protobuf.FieldMask message (well-known type, field 1: repeated string paths).
package com.google.protobuf

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Keeps paths as the very list passed in, unlike Wire-generated messages, which store an immutable
 * copy of each repeated field, so a caller's later changes to that list show through paths and
 * equals here.
 */
public class FieldMask(
  public val paths: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FieldMask, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not generated for Kotlin messages")

  public fun copy(paths: List<String> = this.paths, unknownFields: ByteString = this.unknownFields): FieldMask =
    FieldMask(paths, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FieldMask) return false
    return unknownFields == other.unknownFields && paths == other.paths
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + paths.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String = "FieldMask{paths=$paths}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FieldMask> = object : ProtoAdapter<FieldMask>(
      FieldEncoding.LENGTH_DELIMITED,
      FieldMask::class,
      "type.googleapis.com/google.protobuf.FieldMask",
      Syntax.PROTO_3,
      null,
      "google/protobuf/field_mask.proto"
    ) {
      override fun encodedSize(value: FieldMask): Int =
        value.unknownFields.size + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.paths)

      override fun encode(writer: ProtoWriter, value: FieldMask) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.paths)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FieldMask) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.paths)
      }

      override fun decode(reader: ProtoReader): FieldMask {
        val paths = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> paths.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FieldMask(paths, unknownFields)
      }

      override fun redact(value: FieldMask): FieldMask = value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
