/*
 * Represents a response with a token string and a request id, both non-null and defaulting to "",
 * and translates it to and from protobuf bytes through the companion ADAPTER. Both fields follow
 * identity rules: an empty string is never written, and a missing tag decodes to "", so an absent
 * value and an empty one cannot be told apart after a round trip. Unrecognized tags read by decode
 * are kept in unknownFields and written back after the known fields.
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

public class CreateTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val token: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "requestId",
  )
  @JvmField
  public val request_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateTokenResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; changed instances come from copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateTokenResponse) return false
    // Unknown bytes take part in equality alongside token and request_id.
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (request_id != other.request_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means not yet computed, so a hash that really works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + request_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are printed even when empty, since they can never be null.
    result += """token=${sanitize(token)}"""
    result += """request_id=${sanitize(request_id)}"""
    return result.joinToString(prefix = "CreateTokenResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    token: String = this.token,
    request_id: String = this.request_id,
    unknownFields: ByteString = this.unknownFields,
  ): CreateTokenResponse = CreateTokenResponse(token, request_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateTokenResponse> = object : ProtoAdapter<CreateTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateTokenResponse::class,
      "type.googleapis.com/grok_api.CreateTokenResponse",
      PROTO_3,
      null,
      "grok_api/livekit.proto"
    ) {
      override fun encodedSize(`value`: CreateTokenResponse): Int {
        var size = value.unknownFields.size
        // An empty token adds nothing. A 10-character ASCII token adds 12 bytes: one tag byte, one
        // length byte and 10 data bytes.
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        if (value.request_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateTokenResponse) {
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        if (value.request_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CreateTokenResponse) {
        writer.writeBytes(value.unknownFields)
        // This writer fills from the end, so tag 2 goes in before tag 1 and after the unknown
        // bytes. The result is the forward order: tag 1, tag 2, then the unknown bytes.
        if (value.request_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_id)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
      }

      override fun decode(reader: ProtoReader): CreateTokenResponse {
        // Starting from "" means a tag missing from the input leaves the identity value, the same
        // value the constructor defaults to.
        var token: String = ""
        var request_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            // A repeated tag overwrites the earlier value, so the value read last wins.
            2 -> request_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateTokenResponse(
          token = token,
          request_id = request_id,
          unknownFields = unknownFields,
        )
      }

      // No field is marked for redaction, so token and request_id survive unchanged and only the
      // unknown bytes are cleared.
      override fun redact(`value`: CreateTokenResponse): CreateTokenResponse = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    // Fixes the Java serialization version of this class.
    private const val serialVersionUID: Long = 0L
  }
}
