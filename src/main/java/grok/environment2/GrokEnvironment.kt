/*
 * Defines an immutable proto3 message holding a mode, three string settings and any unrecognized
 * field bytes in unknownFields. Values are built through the constructor or copy, and omitted
 * arguments fall back to defaults or to the current values. Equality and hashing cover all five
 * properties, including unknownFields, so two messages that differ only in unread bytes are
 * unequal. Serialization goes through the shared ADAPTER in the companion, which the Message base
 * class receives at construction.
 */
package grok.environment2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class GrokEnvironment(
  public val mode: Mode = Mode.PROD,
  public val custom_host: String = "",
  public val custom_livekit_server_url: String = "",
  public val custom_livekit_token_api_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GrokEnvironment, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new values must come from copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    mode: Mode = this.mode,
    custom_host: String = this.custom_host,
    custom_livekit_server_url: String = this.custom_livekit_server_url,
    custom_livekit_token_api_url: String = this.custom_livekit_token_api_url,
    unknownFields: ByteString = this.unknownFields,
  ): GrokEnvironment = GrokEnvironment(
    mode = mode,
    custom_host = custom_host,
    custom_livekit_server_url = custom_livekit_server_url,
    custom_livekit_token_api_url = custom_livekit_token_api_url,
    unknownFields = unknownFields
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GrokEnvironment) return false
    if (unknownFields != other.unknownFields) return false
    if (mode != other.mode) return false
    if (custom_host != other.custom_host) return false
    if (custom_livekit_server_url != other.custom_livekit_server_url) return false
    if (custom_livekit_token_api_url != other.custom_livekit_token_api_url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class field, and zero means not yet computed, so a hash that
    // happens to be zero is recomputed on every call. Each step multiplies the running value by 37
    // and adds the next field's hash, starting from unknownFields.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mode.hashCode()
      result = result * 37 + custom_host.hashCode()
      result = result * 37 + custom_livekit_server_url.hashCode()
      result = result * 37 + custom_livekit_token_api_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "mode=$mode"
    result += """custom_host=${sanitize(custom_host)}"""
    result += """custom_livekit_server_url=${sanitize(custom_livekit_server_url)}"""
    result += """custom_livekit_token_api_url=${sanitize(custom_livekit_token_api_url)}"""
    return result.joinToString(prefix = "GrokEnvironmentProto{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * JvmField exposes ADAPTER as a static field for Java callers, and it is built with
     * length-delimited encoding and no identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GrokEnvironment> = GrokEnvironmentAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GrokEnvironment::class,
      "type.googleapis.com/ai.x.grok.environment.GrokEnvironmentProto",
      Syntax.PROTO_3,
      null,
      "grok_environment.proto"
    )
  }
}
