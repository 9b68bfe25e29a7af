/*
 * Models a request with three optional strings, a group-chat flag and a string-to-string map, and
 * moves it to and from protobuf bytes through CreateTokenRequestAdapter, which the companion
 * exposes as ADAPTER. The constructor keeps its own read-only copy of the map it is given. The
 * adapter's decode fills a mutable map one entry at a time and then hands it to that constructor.
 * On encode, nullable strings are written whenever they are non-null, the flag only when it is
 * true, and the map once per entry. Unrecognized tags are kept in unknownFields and re-emitted
 * after the known fields.
 */
package grok_api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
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
import kotlin.collections.Map
import kotlin.jvm.JvmField
import kotlin.reflect.KClass
import kotlin.lazy
import okio.ByteString

public class CreateTokenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "conversationId",
  )
  @JvmField
  public val conversation_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "sessionContext",
  )
  @JvmField
  public val session_context: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isGroupChat",
  )
  @JvmField
  public val is_group_chat: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "onboardingKey",
  )
  @JvmField
  public val onboarding_key: String? = null,
  action_metadata: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateTokenRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "actionMetadata",
  )
  /**
   * Built with immutableCopyOf from the constructor argument, so later changes to the caller's map
   * do not show through this message.
   */
  @JvmField
  public val action_metadata: Map<String, String> = immutableCopyOf("action_metadata", action_metadata)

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
    if (other !is CreateTokenRequest) return false
    // Unknown bytes are compared first; requests that match on every known field but hold
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    if (session_context != other.session_context) return false
    if (is_group_chat != other.is_group_chat) return false
    if (onboarding_key != other.onboarding_key) return false
    if (action_metadata != other.action_metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means not yet computed, so a hash that really works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (conversation_id?.hashCode() ?: 0)
      result = result * 37 + (session_context?.hashCode() ?: 0)
      // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so the flag moves the
      // result either way.
      result = result * 37 + is_group_chat.hashCode()
      result = result * 37 + (onboarding_key?.hashCode() ?: 0)
      result = result * 37 + action_metadata.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (conversation_id != null) result += """conversation_id=${sanitize(conversation_id)}"""
    if (session_context != null) result += """session_context=${sanitize(session_context)}"""
    // Unlike the nullable strings, the flag is printed even when it is false.
    result += """is_group_chat=$is_group_chat"""
    if (onboarding_key != null) result += """onboarding_key=${sanitize(onboarding_key)}"""
    // The map is printed only when it has entries.
    if (action_metadata.isNotEmpty()) result += """action_metadata=$action_metadata"""
    return result.joinToString(prefix = "CreateTokenRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    conversation_id: String? = this.conversation_id,
    session_context: String? = this.session_context,
    is_group_chat: Boolean = this.is_group_chat,
    onboarding_key: String? = this.onboarding_key,
    action_metadata: Map<String, String> = this.action_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): CreateTokenRequest = CreateTokenRequest(conversation_id, session_context, is_group_chat, onboarding_key, action_metadata, unknownFields)

  public companion object {
    // Shared by the class and every instance. It is built from the named adapter class below with
    // a null identity, so no default instance is registered.
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateTokenRequest> = CreateTokenRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CreateTokenRequest::class,
      "type.googleapis.com/grok_api.CreateTokenRequest",
      PROTO_3,
      null,
      "grok_api/livekit.proto"
    )

    // Fixes the Java serialization version of this class.
    private const val serialVersionUID: Long = 0L
  }
}

/**
 * The adapter of [CreateTokenRequest], a named class rather than an object expression in the companion.
 */
public class CreateTokenRequestAdapter(
  encoding: FieldEncoding,
  type: KClass<CreateTokenRequest>,
  typeUrl: String?,
  syntax: Syntax,
  identity: CreateTokenRequest?,
  sourceFile: String?,
) : ProtoAdapter<CreateTokenRequest>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Resolved on first use through `CreateTokenRequest$Companion$ADAPTER$1`.createAdapter() and
   * then reused by every size, encode and decode call on this adapter instance.
   */
  private val action_metadataAdapter: ProtoAdapter<Map<String, String>> by lazy { `CreateTokenRequest$Companion$ADAPTER$1`.createAdapter() }

  override fun encodedSize(`value`: CreateTokenRequest): Int {
    var size = value.unknownFields.size
    if (value.conversation_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
    if (value.session_context != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_context)
    // The flag has no presence tracking: false is the default and takes no bytes, while true adds
    // 2 (a tag byte and a one-byte varint).
    if (value.is_group_chat != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_group_chat)
    if (value.onboarding_key != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.onboarding_key)
    // No guard is needed here, because an empty map contributes 0 bytes.
    size += action_metadataAdapter.encodedSizeWithTag(5, value.action_metadata)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CreateTokenRequest) {
    if (value.conversation_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
    if (value.session_context != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_context)
    if (value.is_group_chat != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_group_chat)
    if (value.onboarding_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.onboarding_key)
    // Each map entry goes out as its own tag-5 record, so an empty map writes nothing.
    action_metadataAdapter.encodeWithTag(writer, 5, value.action_metadata)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: CreateTokenRequest) {
    // This writer prepends, so fields go in from the highest tag to the lowest after the unknown
    // bytes. The finished bytes match the forward encode: tags 1 to 5, then the unknown bytes.
    writer.writeBytes(value.unknownFields)
    action_metadataAdapter.encodeWithTag(writer, 5, value.action_metadata)
    if (value.onboarding_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.onboarding_key)
    if (value.is_group_chat != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_group_chat)
    if (value.session_context != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_context)
    if (value.conversation_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
  }

  override fun decode(reader: ProtoReader): CreateTokenRequest {
    var conversation_id: String? = null
    var session_context: String? = null
    var is_group_chat: Boolean = false
    var onboarding_key: String? = null
    // Kept mutable while reading because entries arrive one tag-5 record at a time; the
    // constructor then takes its own read-only copy.
    val action_metadata = mutableMapOf<String, String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // For the scalar tags 1 to 4, a repeated tag overwrites the earlier value, so the value
        // read last wins.
        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
        2 -> session_context = ProtoAdapter.STRING.decode(reader)
        3 -> is_group_chat = ProtoAdapter.BOOL.decode(reader)
        4 -> onboarding_key = ProtoAdapter.STRING.decode(reader)
        // putAll merges each decoded record into the map, so a key that arrives twice keeps the
        // value read last.
        5 -> action_metadata.putAll(action_metadataAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return CreateTokenRequest(
      conversation_id = conversation_id,
      session_context = session_context,
      is_group_chat = is_group_chat,
      onboarding_key = onboarding_key,
      action_metadata = action_metadata,
      unknownFields = unknownFields,
    )
  }

  /**
   * No field is marked for redaction, so the map and strings are kept and only the unknown bytes
   * are cleared.
   */
  override fun redact(`value`: CreateTokenRequest): CreateTokenRequest = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
