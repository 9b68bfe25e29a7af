/*
 * Holds one request message in proto3 form and converts it to and from protobuf bytes through the
 * ADAPTER in its companion object. A caller builds the immutable message with the constructor or
 * with copy. The adapter measures it with encodedSize, writes it with either writer and rebuilds
 * it in decode. Fields the decoder does not recognise travel along in unknownFields, so a
 * re-encode keeps them. Scalars at their default (empty string, false) and null nested fields are
 * left off the wire, so decoding gives the same defaults back.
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

/**
 * The constructor takes the repeated list and the struct map as plain parameters and stores
 * immutable copies of them in body properties, so later changes to the caller's list or map do not
 * reach the message. The tag numbers 1 to 9 fix each field's place in the binary form: renaming a
 * property leaves the bytes unchanged, while changing a tag makes old bytes decode into the wrong
 * field or into unknownFields.
 */
public class AddResponseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val message: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val modelName: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val conversationId: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val responseId: String = "",
  modelConfigOverride: Map<String, *>? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val returnImageBytes: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "grok_api.ToolOverrides#ADAPTER",
  )
  @JvmField
  public val toolOverrides: ToolOverrides? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val enableSideBySide: Boolean = false,
  fileAttachments: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AddResponseRequest, Nothing>(ADAPTER, unknownFields) {
  /** The uris of the files uploaded for the message (the upload's answers). */
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  public val fileAttachments: List<String> = immutableCopyOf("fileAttachments", fileAttachments)

  // Tag 5 holds a free-form struct map whose values can be any JSON-like tree. It has no
  // OMIT_IDENTITY label, so null means absent, while an empty map is still a present value. The
  // property keeps an immutable copy of whatever map the constructor received.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
  )
  @JvmField
  public val modelConfigOverride: Map<String, *>? = immutableCopyOfStruct("modelConfigOverride", modelConfigOverride)

  // Hidden from Kotlin callers, so copy is the way to get a changed message.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Throws on every call, because this message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares the unknown bytes before any field, so two messages that differ only in fields this
  // class cannot read are not equal. The list and the map compare by content.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddResponseRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (modelName != other.modelName) return false
    if (conversationId != other.conversationId) return false
    if (responseId != other.responseId) return false
    if (modelConfigOverride != other.modelConfigOverride) return false
    if (returnImageBytes != other.returnImageBytes) return false
    if (toolOverrides != other.toolOverrides) return false
    if (enableSideBySide != other.enableSideBySide) return false
    if (fileAttachments != other.fileAttachments) return false
    return true
  }

  // Computes the hash once and caches it in the base class's hashCode slot, which works because
  // every field is immutable. Zero in that slot means not yet computed, so a message whose hash
  // happens to come out as 0 is recomputed on each call. Each step multiplies the running value by
  // 37 and adds the next field's hash, with 0 standing in for a null map or null tool overrides.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + modelName.hashCode()
      result = result * 37 + conversationId.hashCode()
      result = result * 37 + responseId.hashCode()
      result = result * 37 + (modelConfigOverride?.hashCode() ?: 0)
      result = result * 37 + returnImageBytes.hashCode()
      result = result * 37 + (toolOverrides?.hashCode() ?: 0)
      result = result * 37 + enableSideBySide.hashCode()
      result = result * 37 + fileAttachments.hashCode()
      super.hashCode = result
    }
    return result
  }

  // The four strings pass through sanitize and both booleans are always printed. The struct map,
  // the tool overrides and the attachments appear only when set, and the unknown bytes never
  // appear.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=${sanitize(message)}"""
    result += """modelName=${sanitize(modelName)}"""
    result += """conversationId=${sanitize(conversationId)}"""
    result += """responseId=${sanitize(responseId)}"""
    if (modelConfigOverride != null) result += """modelConfigOverride=$modelConfigOverride"""
    result += """returnImageBytes=$returnImageBytes"""
    if (toolOverrides != null) result += """toolOverrides=$toolOverrides"""
    result += """enableSideBySide=$enableSideBySide"""
    if (fileAttachments.isNotEmpty()) result += """fileAttachments=$fileAttachments"""
    return result.joinToString(prefix = "AddResponseRequest{", separator = ", ", postfix = "}")
  }

  // Goes back through the constructor, so the list and map passed here are copied again and a
  // mutable list given to copy is frozen too.
  public fun copy(
    message: String = this.message,
    modelName: String = this.modelName,
    conversationId: String = this.conversationId,
    responseId: String = this.responseId,
    modelConfigOverride: Map<String, *>? = this.modelConfigOverride,
    returnImageBytes: Boolean = this.returnImageBytes,
    toolOverrides: ToolOverrides? = this.toolOverrides,
    enableSideBySide: Boolean = this.enableSideBySide,
    fileAttachments: List<String> = this.fileAttachments,
    unknownFields: ByteString = this.unknownFields,
  ): AddResponseRequest = AddResponseRequest(message, modelName, conversationId, responseId, modelConfigOverride, returnImageBytes, toolOverrides, enableSideBySide, fileAttachments, unknownFields)

  public companion object {
    // The single adapter for this type: length-delimited, proto3 rules, registered under its type
    // url and source proto path. The constructor hands it to the Message base, and every encode,
    // decode and redact of this message goes through it.
    @JvmField
    public val ADAPTER: ProtoAdapter<AddResponseRequest> = object : ProtoAdapter<AddResponseRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      AddResponseRequest::class,
      "type.googleapis.com/grok_api.AddResponseRequest",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // Adds up exactly the bytes that encode writes, starting from the unknown bytes and applying
      // the same skip rules to each field. The two methods must stay in step, or a length prefix
      // written from this size will not match the body that follows it.
      override fun encodedSize(`value`: AddResponseRequest): Int {
        var size = value.unknownFields.size
        // For message "hi" this adds one key byte, one length byte and two bytes of text, 4 in
        // all; an empty message adds 0.
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        if (value.modelName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.modelName)
        if (value.conversationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.conversationId)
        if (value.responseId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.responseId)
        if (value.modelConfigOverride != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(5, value.modelConfigOverride)
        // A true flag adds 2 bytes, a key byte and a one-byte varint; false is the proto3 default
        // and costs nothing.
        if (value.returnImageBytes != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.returnImageBytes)
        if (value.toolOverrides != null) size += ToolOverrides.ADAPTER.encodedSizeWithTag(7, value.toolOverrides)
        if (value.enableSideBySide != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.enableSideBySide)
        // Strings are not packed, so each uri carries its own key and length: three uris of 10
        // bytes each add 3 × (1 + 1 + 10) = 36 bytes, and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.fileAttachments)
        return size
      }

      // Writes the fields in ascending tag order and the unknown bytes last, so fields this class
      // did not recognise survive a decode and re-encode, placed after the known ones.
      override fun encode(writer: ProtoWriter, `value`: AddResponseRequest) {
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        if (value.modelName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.modelName)
        if (value.conversationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.conversationId)
        if (value.responseId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.responseId)
        if (value.modelConfigOverride != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 5, value.modelConfigOverride)
        if (value.returnImageBytes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.returnImageBytes)
        if (value.toolOverrides != null) ToolOverrides.ADAPTER.encodeWithTag(writer, 7, value.toolOverrides)
        if (value.enableSideBySide != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enableSideBySide)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.fileAttachments)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first and
      // tag 1 last produces the same byte order as the forward encoder. A new field has to be
      // added to both encoders at matching positions.
      override fun encode(writer: ReverseProtoWriter, `value`: AddResponseRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.fileAttachments)
        if (value.enableSideBySide != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enableSideBySide)
        if (value.toolOverrides != null) ToolOverrides.ADAPTER.encodeWithTag(writer, 7, value.toolOverrides)
        if (value.returnImageBytes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.returnImageBytes)
        if (value.modelConfigOverride != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 5, value.modelConfigOverride)
        if (value.responseId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.responseId)
        if (value.conversationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.conversationId)
        if (value.modelName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.modelName)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      // Every local starts at its proto3 default, so a field missing from the input keeps that
      // default. Tags are handled in whatever order they arrive.
      override fun decode(reader: ProtoReader): AddResponseRequest {
        var message: String = ""
        var modelName: String = ""
        var conversationId: String = ""
        var responseId: String = ""
        var modelConfigOverride: Map<String, *>? = null
        var returnImageBytes: Boolean = false
        var toolOverrides: ToolOverrides? = null
        var enableSideBySide: Boolean = false
        val fileAttachments = mutableListOf<String>()
        // forEachTag runs the block once per field on the wire and returns the bytes of every
        // field handed to readUnknownField, which become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears twice, the later value overwrites the earlier one.
            1 -> message = ProtoAdapter.STRING.decode(reader)
            2 -> modelName = ProtoAdapter.STRING.decode(reader)
            3 -> conversationId = ProtoAdapter.STRING.decode(reader)
            4 -> responseId = ProtoAdapter.STRING.decode(reader)
            5 -> modelConfigOverride = ProtoAdapter.STRUCT_MAP.decode(reader)
            6 -> returnImageBytes = ProtoAdapter.BOOL.decode(reader)
            // A second tag 7 replaces the tool overrides read before it.
            7 -> toolOverrides = ToolOverrides.ADAPTER.decode(reader)
            8 -> enableSideBySide = ProtoAdapter.BOOL.decode(reader)
            // Each tag 9 entry appends one uri, so the list keeps the order in which the entries
            // arrived.
            9 -> fileAttachments.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor freezes the mutable list built during the loop.
        return AddResponseRequest(
          message = message,
          modelName = modelName,
          conversationId = conversationId,
          responseId = responseId,
          modelConfigOverride = modelConfigOverride,
          returnImageBytes = returnImageBytes,
          toolOverrides = toolOverrides,
          enableSideBySide = enableSideBySide,
          fileAttachments = fileAttachments,
          unknownFields = unknownFields,
        )
      }

      // Drops the unknown bytes and runs the nested tool overrides through their own redact. The
      // strings, the map, the flags and the list are kept unchanged, because none of them is
      // marked as redacted.
      override fun redact(`value`: AddResponseRequest): AddResponseRequest = value.copy(
        toolOverrides = value.toolOverrides?.let(ToolOverrides.ADAPTER::redact),
        unknownFields = ByteString.EMPTY,
      )
    }

    // Pinned at 0, so Java serialization treats every build of this class as the same version.
    private const val serialVersionUID: Long = 0L
  }
}
