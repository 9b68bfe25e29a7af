/*
 * Holds a message text together with a conversation identifier, a model name, a follow-up flag,
 * optional tool overrides, a free-form metadata map and attachment URIs, and converts them to and
 * from proto3 bytes through the companion ADAPTER. The strings and the flag follow proto3 defaults
 * and are left out when empty or false. The nested ToolOverrides and the metadata map are left out
 * when null. The attachment list writes one tag-7 entry per element. Both collections are fixed at
 * construction through Wire's copy helpers.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.immutableCopyOfStruct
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
import okio.ByteString

public class CreateConversationAndRespondRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val conversationId: String = "",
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
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val modelName: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val disableTextFollowups: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "grok_api.ToolOverrides#ADAPTER",
  )
  @JvmField
  public val toolOverrides: ToolOverrides? = null,
  messageMetadata: Map<String, *>? = null,
  fileAttachments: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateConversationAndRespondRequest, Nothing>(ADAPTER, unknownFields) {
  /** The uris of the files uploaded for the message (the upload's answers). */
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  public val fileAttachments: List<String> = immutableCopyOf("fileAttachments", fileAttachments)

  /**
   * Tag 6 holds a protobuf Struct mapped to a Kotlin map from String keys to JSON-like values.
   * Null means the field is absent on the wire, which differs from an empty map, whose entry is
   * still written. The constructor argument is stored through immutableCopyOfStruct.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
  )
  @JvmField
  public val messageMetadata: Map<String, *>? = immutableCopyOfStruct("messageMetadata", messageMetadata)

  /**
   * Hidden from Kotlin and always throws; new values are built with the constructor or copy
   * instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares all seven fields plus unknownFields. The metadata map is compared by map equality, so
   * its key order does not matter.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateConversationAndRespondRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (conversationId != other.conversationId) return false
    if (message != other.message) return false
    if (modelName != other.modelName) return false
    if (disableTextFollowups != other.disableTextFollowups) return false
    if (toolOverrides != other.toolOverrides) return false
    if (messageMetadata != other.messageMetadata) return false
    if (fileAttachments != other.fileAttachments) return false
    return true
  }

  /**
   * Caches the result in the base class. A null toolOverrides or null metadata adds 0, and a
   * result of 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversationId.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + modelName.hashCode()
      result = result * 37 + disableTextFollowups.hashCode()
      result = result * 37 + (toolOverrides?.hashCode() ?: 0)
      result = result * 37 + (messageMetadata?.hashCode() ?: 0)
      result = result * 37 + fileAttachments.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only toolOverrides and metadata are conditional on being non-null, and fileAttachments on
   * being non-empty; the other fields always appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """conversationId=${sanitize(conversationId)}"""
    result += """message=${sanitize(message)}"""
    result += """modelName=${sanitize(modelName)}"""
    result += """disableTextFollowups=$disableTextFollowups"""
    if (toolOverrides != null) result += """toolOverrides=$toolOverrides"""
    if (messageMetadata != null) result += """messageMetadata=$messageMetadata"""
    if (fileAttachments.isNotEmpty()) result += """fileAttachments=$fileAttachments"""
    return result.joinToString(prefix = "CreateConversationAndRespondRequest{", separator = ", ", postfix = "}")
  }

  /**
   * New collections passed here run through the constructor's copy helpers again.
   */
  public fun copy(
    conversationId: String = this.conversationId,
    message: String = this.message,
    modelName: String = this.modelName,
    disableTextFollowups: Boolean = this.disableTextFollowups,
    toolOverrides: ToolOverrides? = this.toolOverrides,
    messageMetadata: Map<String, *>? = this.messageMetadata,
    fileAttachments: List<String> = this.fileAttachments,
    unknownFields: ByteString = this.unknownFields,
  ): CreateConversationAndRespondRequest = CreateConversationAndRespondRequest(conversationId, message, modelName, disableTextFollowups, toolOverrides, messageMetadata, fileAttachments, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateConversationAndRespondRequest> = object : ProtoAdapter<CreateConversationAndRespondRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateConversationAndRespondRequest::class,
      "type.googleapis.com/grok_api.CreateConversationAndRespondRequest",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // Must agree with encode: each present string costs its key, length and bytes. For example,
      // modelName "m1" adds 4, disableTextFollowups set to true adds 2, and each attachment URI
      // adds its own tagged entry.
      override fun encodedSize(`value`: CreateConversationAndRespondRequest): Int {
        var size = value.unknownFields.size
        if (value.conversationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversationId)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.modelName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.modelName)
        if (value.disableTextFollowups != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.disableTextFollowups)
        if (value.toolOverrides != null) size += ToolOverrides.ADAPTER.encodedSizeWithTag(5, value.toolOverrides)
        // Null skips the metadata entirely, but an empty non-null map still adds its key and a
        // zero length.
        if (value.messageMetadata != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(6, value.messageMetadata)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.fileAttachments)
        return size
      }

      // Writes tags in ascending order from 1 to 7 and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: CreateConversationAndRespondRequest) {
        if (value.conversationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversationId)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.modelName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.modelName)
        if (value.disableTextFollowups != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disableTextFollowups)
        if (value.toolOverrides != null) ToolOverrides.ADAPTER.encodeWithTag(writer, 5, value.toolOverrides)
        // The map is written as one embedded Struct under tag 6.
        if (value.messageMetadata != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 6, value.messageMetadata)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.fileAttachments)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror image of the forward encode: the reverse writer builds from the end, so
      // unknownFields go in first and tag 7 before tag 1.
      override fun encode(writer: ReverseProtoWriter, `value`: CreateConversationAndRespondRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.fileAttachments)
        if (value.messageMetadata != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 6, value.messageMetadata)
        if (value.toolOverrides != null) ToolOverrides.ADAPTER.encodeWithTag(writer, 5, value.toolOverrides)
        if (value.disableTextFollowups != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disableTextFollowups)
        if (value.modelName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.modelName)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.conversationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversationId)
      }

      // Attachment URIs accumulate in arrival order. Every other tag is overwritten by its last
      // occurrence, including toolOverrides and metadata, which are replaced rather than merged.
      override fun decode(reader: ProtoReader): CreateConversationAndRespondRequest {
        var conversationId: String = ""
        var message: String = ""
        var modelName: String = ""
        var disableTextFollowups: Boolean = false
        var toolOverrides: ToolOverrides? = null
        var messageMetadata: Map<String, *>? = null
        // Starts empty, so a message without tag 7 decodes to no attachments.
        val fileAttachments = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversationId = ProtoAdapter.STRING.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> modelName = ProtoAdapter.STRING.decode(reader)
            4 -> disableTextFollowups = ProtoAdapter.BOOL.decode(reader)
            5 -> toolOverrides = ToolOverrides.ADAPTER.decode(reader)
            6 -> messageMetadata = ProtoAdapter.STRUCT_MAP.decode(reader)
            7 -> fileAttachments.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built here is handed to the constructor, which stores it through
        // immutableCopyOf.
        return CreateConversationAndRespondRequest(
          conversationId = conversationId,
          message = message,
          modelName = modelName,
          disableTextFollowups = disableTextFollowups,
          toolOverrides = toolOverrides,
          messageMetadata = messageMetadata,
          fileAttachments = fileAttachments,
          unknownFields = unknownFields,
        )
      }

      // Only toolOverrides is redacted further, through its own adapter. The message text,
      // metadata and attachment URIs are kept as they are, and unknownFields is emptied.
      override fun redact(`value`: CreateConversationAndRespondRequest): CreateConversationAndRespondRequest = value.copy(
        toolOverrides = value.toolOverrides?.let(ToolOverrides.ADAPTER::redact),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
