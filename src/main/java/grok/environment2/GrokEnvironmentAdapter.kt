/*
 * Converts GrokEnvironment values to and from protobuf bytes. Fields equal to their defaults, PROD
 * or an empty string, are never written, and decode starts from those same defaults, so an omitted
 * field reads back unchanged. encodedSize applies the same skip conditions as both encode methods,
 * and its result must match what they write.
 */
package grok.environment2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class GrokEnvironmentAdapter(
  encoding: FieldEncoding,
  type: KClass<GrokEnvironment>,
  typeUrl: String?,
  syntax: Syntax,
  identity: GrokEnvironment?,
  sourceFile: String?
) : ProtoAdapter<GrokEnvironment>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Example: with only custom_host set to "ab", the result is 4 bytes (one tag byte, one length
   * byte and two bytes of text) plus any unknown bytes.
   */
  override fun encodedSize(`value`: GrokEnvironment): Int {
    var size = value.unknownFields.size
    if (value.mode != Mode.PROD) size += Mode.ADAPTER.encodedSizeWithTag(1, value.mode)
    if (value.custom_host != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.custom_host)
    if (value.custom_livekit_server_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.custom_livekit_server_url)
    if (value.custom_livekit_token_api_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.custom_livekit_token_api_url)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GrokEnvironment) {
    if (value.mode != Mode.PROD) Mode.ADAPTER.encodeWithTag(writer, 1, value.mode)
    if (value.custom_host != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.custom_host)
    if (value.custom_livekit_server_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_livekit_server_url)
    if (value.custom_livekit_token_api_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.custom_livekit_token_api_url)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * A reverse writer fills its buffer from the end, so writing unknown bytes first and then fields
   * 4 down to 1 yields the same byte order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: GrokEnvironment) {
    writer.writeBytes(value.unknownFields)
    if (value.custom_livekit_token_api_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.custom_livekit_token_api_url)
    if (value.custom_livekit_server_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_livekit_server_url)
    if (value.custom_host != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.custom_host)
    if (value.mode != Mode.PROD) Mode.ADAPTER.encodeWithTag(writer, 1, value.mode)
  }

  override fun decode(reader: ProtoReader): GrokEnvironment {
    var mode: Mode = Mode.PROD
    var custom_host: String = ""
    var custom_livekit_server_url: String = ""
    var custom_livekit_token_api_url: String = ""
    // forEachTag reads every tag until the message ends and returns the skipped bytes as
    // unknownFields, and if a tag repeats, the later value overwrites the earlier one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A mode number with no matching enum constant is kept as an unknown varint field, so it
        // survives re-encoding while mode stays PROD.
        1 -> try {
          mode = Mode.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> custom_host = ProtoAdapter.STRING.decode(reader)
        3 -> custom_livekit_server_url = ProtoAdapter.STRING.decode(reader)
        4 -> custom_livekit_token_api_url = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GrokEnvironment(
      mode = mode,
      custom_host = custom_host,
      custom_livekit_server_url = custom_livekit_server_url,
      custom_livekit_token_api_url = custom_livekit_token_api_url,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction clears only unknownFields, and all four declared fields are copied unchanged.
   */
  override fun redact(`value`: GrokEnvironment): GrokEnvironment = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
