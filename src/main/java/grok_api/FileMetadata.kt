/*
 * Carries one file URI as a proto3 message, with a companion ADAPTER that measures, writes and
 * reads it. An empty file_uri is never written, and reading a message without tag 1 yields the
 * empty string, so the two cases cannot be told apart after a round trip. Unrecognised tags
 * survive decoding in unknownFields, are written back after tag 1 and take part in equals and
 * hashCode.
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

public class FileMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fileUri",
  )
  @JvmField
  public val file_uri: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FileMetadata, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (file_uri != other.file_uri) return false
    return true
  }

  /**
   * Cached in the base class's hashCode field; 0 stands for not yet computed, so a message whose
   * hash comes out 0 is rehashed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + file_uri.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints file_uri even when it is empty, after passing it through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """file_uri=${sanitize(file_uri)}"""
    return result.joinToString(prefix = "FileMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    file_uri: String = this.file_uri,
    unknownFields: ByteString = this.unknownFields,
  ): FileMetadata = FileMetadata(file_uri, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileMetadata> = object : ProtoAdapter<FileMetadata>(
      FieldEncoding.LENGTH_DELIMITED,
      FileMetadata::class,
      "type.googleapis.com/grok_api.FileMetadata",
      PROTO_3,
      null,
      "grok_api/files.proto"
    ) {
      override fun encodedSize(`value`: FileMetadata): Int {
        var size = value.unknownFields.size
        // A 20-byte URI adds 1 tag byte, 1 length byte and 20 data bytes, 22 in all; a URI of 128
        // bytes or more needs a two-byte length.
        if (value.file_uri != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_uri)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FileMetadata) {
        if (value.file_uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_uri)
        writer.writeBytes(value.unknownFields)
      }

      // Written backwards, so the unknown fields go in first and land after tag 1 in the finished
      // bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: FileMetadata) {
        writer.writeBytes(value.unknownFields)
        if (value.file_uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_uri)
      }

      override fun decode(reader: ProtoReader): FileMetadata {
        var file_uri: String = ""
        // A repeated tag 1 keeps the last value read; other tags are collected into the returned
        // unknown field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> file_uri = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileMetadata(
          file_uri = file_uri,
          unknownFields = unknownFields,
        )
      }

      // file_uri is kept as is; only the unknown field bytes are dropped.
      override fun redact(`value`: FileMetadata): FileMetadata = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
