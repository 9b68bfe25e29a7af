/*
 * Wraps a single config key in a proto3 message whose companion ADAPTER writes it as tag 1 and
 * reads it back, keeping any unrecognised tags in unknownFields.
 */
package grok_api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/** Asks for the remote configuration value named [key]. */
public class GetConfigRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
  @JvmField
  public val key: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetConfigRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

  /**
   * Unknown field bytes take part, so two requests with equal keys but different unknown fields
   * compare unequal.
   */
  override fun equals(other: Any?): Boolean =
      other is GetConfigRequest && unknownFields == other.unknownFields && key == other.key

  /**
   * Computed afresh on each call rather than cached in the base class.
   */
  override fun hashCode(): Int = unknownFields.hashCode() * 37 + key.hashCode()

  /**
   * key is inserted as is, so an empty key prints as GetConfigRequest{key=}.
   */
  override fun toString(): String = "GetConfigRequest{key=$key}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetConfigRequest> = object : ProtoAdapter<GetConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, GetConfigRequest::class, "type.googleapis.com/grok_api.GetConfigRequest",
      PROTO_3, null, "grok_api/config.proto"
    ) {
      // An empty key adds no bytes; a 5-byte key adds 1 tag byte, 1 length byte and 5 data bytes,
      // 7 in all.
      override fun encodedSize(`value`: GetConfigRequest): Int = value.unknownFields.size +
          (if (value.key != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) else 0)

      override fun encode(writer: ProtoWriter, `value`: GetConfigRequest) {
        if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetConfigRequest {
        var key = ""
        // A later tag 1 replaces an earlier one; other tags are skipped and their bytes are
        // returned as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetConfigRequest(key, unknownFields)
      }

      // Keeps the key and leaves unknownFields at its empty default.
      override fun redact(`value`: GetConfigRequest): GetConfigRequest = GetConfigRequest(value.key)
    }
  }
}
