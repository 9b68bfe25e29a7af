/*
 * Holds a string-to-string map of configuration entries as a proto3 message. Its companion ADAPTER
 * writes each entry under tag 1 through a lazily built map adapter and merges the entries back
 * into one map when reading. Unrecognised tags are kept in unknownFields and are included in
 * equals.
 */
package grok_api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import kotlin.jvm.JvmField
import okio.ByteString

/** A remote configuration value: its entries ([values], map<string, string>). */
public class GetConfigResponse(
  values: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetConfigResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  public val values: Map<String, String> = immutableCopyOf("values", values)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

  override fun equals(other: Any?): Boolean =
      other is GetConfigResponse && unknownFields == other.unknownFields && values == other.values

  /**
   * Recomputed on every call; the map's hash depends on its entries, not on their order.
   */
  override fun hashCode(): Int = unknownFields.hashCode() * 37 + values.hashCode()

  override fun toString(): String = "GetConfigResponse{values=$values}"

  public companion object {
    /**
     * Created on first use and then shared by encodedSize, encode and decode.
     */
    private val valuesAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    @JvmField
    public val ADAPTER: ProtoAdapter<GetConfigResponse> = object : ProtoAdapter<GetConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, GetConfigResponse::class, "type.googleapis.com/grok_api.GetConfigResponse",
      PROTO_3, null, "grok_api/config.proto"
    ) {
      // An empty map adds nothing beyond the unknown field bytes.
      override fun encodedSize(`value`: GetConfigResponse): Int =
          value.unknownFields.size + valuesAdapter.encodedSizeWithTag(1, value.values)

      override fun encode(writer: ProtoWriter, `value`: GetConfigResponse) {
        valuesAdapter.encodeWithTag(writer, 1, value.values)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetConfigResponse {
        val values = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 field holds one entry, decoded as a one-entry map and merged in; with
            // entries a=1 and then a=2, the result maps a to 2.
            1 -> values.putAll(valuesAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetConfigResponse(values, unknownFields)
      }

      // Keeps every entry and drops only the unknown field bytes.
      override fun redact(`value`: GetConfigResponse): GetConfigResponse = GetConfigResponse(value.values)
    }
  }
}
