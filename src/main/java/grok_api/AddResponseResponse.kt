/*
 * Holds the server's answer to an added response in proto3 form and moves it to and from protobuf
 * bytes through the ADAPTER in its companion. It carries a response id, a soft-stop flag, six
 * optional nested messages and two repeated lists, web search results and card attachments.
 * Decoding fills the fields from tags 1 to 10 and keeps unrecognised fields in unknownFields,
 * which both encoders write back. Properties use snake_case names, while each field's jsonName
 * gives the camelCase key for JSON. Absent fields come back as an empty string, false, null or an
 * empty list.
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

/**
 * None of the six nested message fields has an OMIT_IDENTITY label. So null means not sent, while
 * a present but empty nested message is still written and reads back as non-null. The two lists
 * are taken as plain parameters and stored as immutable copies in the body properties.
 */
public class AddResponseResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseId",
  )
  @JvmField
  public val response_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isSoftStop",
  )
  @JvmField
  public val is_soft_stop: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "grok_api.Response#ADAPTER",
    jsonName = "modelResponse",
  )
  @JvmField
  public val model_response: Response? = null,
  @field:WireField(
    tag = 4,
    adapter = "grok_api.QueryAction#ADAPTER",
    jsonName = "queryAction",
  )
  @JvmField
  public val query_action: QueryAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "grok_api.ImageAttachmentInfo#ADAPTER",
    jsonName = "imageAttachmentInfo",
  )
  @JvmField
  public val image_attachment_info: ImageAttachmentInfo? = null,
  @field:WireField(
    tag = 6,
    adapter = "grok_api.ImageDimensions#ADAPTER",
    jsonName = "imageDimensions",
  )
  @JvmField
  public val image_dimensions: ImageDimensions? = null,
  @field:WireField(
    tag = 7,
    adapter = "grok_api.StreamingImageGenerationResponse#ADAPTER",
    jsonName = "streamingImageGenerationResponse",
  )
  @JvmField
  public val streaming_image_generation_response: StreamingImageGenerationResponse? = null,
  @field:WireField(
    tag = 8,
    adapter = "grok_api.StreamingVideoGenerationResponse#ADAPTER",
    jsonName = "streamingVideoGenerationResponse",
  )
  @JvmField
  public val streaming_video_generation_response: StreamingVideoGenerationResponse? = null,
  web_search_results: List<WebSearchResult> = emptyList(),
  card_attachments: List<CardAttachment> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AddResponseResponse, Nothing>(ADAPTER, unknownFields) {
  /** The results of the web search behind the answer. */
  @field:WireField(tag = 9, adapter = "grok_api.WebSearchResult#ADAPTER", label = WireField.Label.REPEATED, jsonName = "webSearchResults")
  @JvmField
  public val web_search_results: List<WebSearchResult> = immutableCopyOf("web_search_results", web_search_results)

  /** The cards (charts and others) that the answer's markdown points at by card id. */
  @field:WireField(tag = 10, adapter = "grok_api.CardAttachment#ADAPTER", label = WireField.Label.REPEATED, jsonName = "cardAttachments")
  @JvmField
  public val card_attachments: List<CardAttachment> = immutableCopyOf("card_attachments", card_attachments)

  // Hidden from Kotlin, which leaves copy as the way to derive a changed response.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Throws on every call, because this message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // The unknown bytes count toward equality, so a response that carried an extra unrecognised
  // field differs from one that did not. The nested messages and both lists compare by their own
  // equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddResponseResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (response_id != other.response_id) return false
    if (is_soft_stop != other.is_soft_stop) return false
    if (model_response != other.model_response) return false
    if (query_action != other.query_action) return false
    if (image_attachment_info != other.image_attachment_info) return false
    if (image_dimensions != other.image_dimensions) return false
    if (streaming_image_generation_response != other.streaming_image_generation_response) return false
    if (streaming_video_generation_response != other.streaming_video_generation_response) return false
    if (web_search_results != other.web_search_results) return false
    if (card_attachments != other.card_attachments) return false
    return true
  }

  // Cached in the base class after the first call; a stored 0 means not yet computed, so a hash
  // that really is 0 is worked out again each time. The fold starts from the unknown bytes' hash
  // and, field by field in tag order, multiplies by 37 and adds the next hash, with 0 for any null
  // nested message.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_id.hashCode()
      result = result * 37 + is_soft_stop.hashCode()
      result = result * 37 + (model_response?.hashCode() ?: 0)
      result = result * 37 + (query_action?.hashCode() ?: 0)
      result = result * 37 + (image_attachment_info?.hashCode() ?: 0)
      result = result * 37 + (image_dimensions?.hashCode() ?: 0)
      result = result * 37 + (streaming_image_generation_response?.hashCode() ?: 0)
      result = result * 37 + (streaming_video_generation_response?.hashCode() ?: 0)
      result = result * 37 + web_search_results.hashCode()
      result = result * 37 + card_attachments.hashCode()
      super.hashCode = result
    }
    return result
  }

  // The id is printed through sanitize and the flag is always shown. Each nested message is
  // printed only when non-null, each list only when it has entries, and the unknown bytes are
  // never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """response_id=${sanitize(response_id)}"""
    result += """is_soft_stop=$is_soft_stop"""
    if (model_response != null) result += """model_response=$model_response"""
    if (query_action != null) result += """query_action=$query_action"""
    if (image_attachment_info != null) result += """image_attachment_info=$image_attachment_info"""
    if (image_dimensions != null) result += """image_dimensions=$image_dimensions"""
    if (streaming_image_generation_response != null) result += """streaming_image_generation_response=$streaming_image_generation_response"""
    if (streaming_video_generation_response != null) result += """streaming_video_generation_response=$streaming_video_generation_response"""
    if (web_search_results.isNotEmpty()) result += """web_search_results=$web_search_results"""
    if (card_attachments.isNotEmpty()) result += """card_attachments=$card_attachments"""
    return result.joinToString(prefix = "AddResponseResponse{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value. The result is built through the constructor, so
  // both lists are copied and frozen again.
  public fun copy(
    response_id: String = this.response_id,
    is_soft_stop: Boolean = this.is_soft_stop,
    model_response: Response? = this.model_response,
    query_action: QueryAction? = this.query_action,
    image_attachment_info: ImageAttachmentInfo? = this.image_attachment_info,
    image_dimensions: ImageDimensions? = this.image_dimensions,
    streaming_image_generation_response: StreamingImageGenerationResponse? = this.streaming_image_generation_response,
    streaming_video_generation_response: StreamingVideoGenerationResponse? = this.streaming_video_generation_response,
    web_search_results: List<WebSearchResult> = this.web_search_results,
    card_attachments: List<CardAttachment> = this.card_attachments,
    unknownFields: ByteString = this.unknownFields,
  ): AddResponseResponse = AddResponseResponse(response_id, is_soft_stop, model_response, query_action, image_attachment_info, image_dimensions, streaming_image_generation_response, streaming_video_generation_response, web_search_results, card_attachments, unknownFields)

  public companion object {
    // The adapter that the constructor passes to the Message base. Encoding, sizing, decoding and
    // redaction of this type all go through it, and it decodes the nested fields with their own
    // adapters.
    @JvmField
    public val ADAPTER: ProtoAdapter<AddResponseResponse> = object : ProtoAdapter<AddResponseResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      AddResponseResponse::class,
      "type.googleapis.com/grok_api.AddResponseResponse",
      PROTO_3,
      null,
      "grok_api/chat.proto"
    ) {
      // Must give exactly the byte count that encode writes, because a parent message writes this
      // number as the length prefix before the body. Any change to the skip conditions has to be
      // made here and in both encoders.
      override fun encodedSize(`value`: AddResponseResponse): Int {
        var size = value.unknownFields.size
        // A 36-character ASCII id adds 1 key byte + 1 length byte + 36 bytes of text = 38 bytes;
        // an empty id adds nothing.
        if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
        if (value.is_soft_stop != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_soft_stop)
        // A nested message costs its key byte, a varint of its own size and that size, so a
        // present but empty Response still adds 2 bytes while null adds 0.
        if (value.model_response != null) size += Response.ADAPTER.encodedSizeWithTag(3, value.model_response)
        if (value.query_action != null) size += QueryAction.ADAPTER.encodedSizeWithTag(4, value.query_action)
        if (value.image_attachment_info != null) size += ImageAttachmentInfo.ADAPTER.encodedSizeWithTag(5, value.image_attachment_info)
        if (value.image_dimensions != null) size += ImageDimensions.ADAPTER.encodedSizeWithTag(6, value.image_dimensions)
        if (value.streaming_image_generation_response != null) size += StreamingImageGenerationResponse.ADAPTER.encodedSizeWithTag(7, value.streaming_image_generation_response)
        if (value.streaming_video_generation_response != null) size += StreamingVideoGenerationResponse.ADAPTER.encodedSizeWithTag(8, value.streaming_video_generation_response)
        // Each search result and each card gets its own key and length prefix; an empty list
        // contributes nothing.
        size += WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(9, value.web_search_results)
        size += CardAttachment.ADAPTER.asRepeated().encodedSizeWithTag(10, value.card_attachments)
        return size
      }

      // Writes the known fields in ascending tag order and appends the unknown bytes at the end.
      override fun encode(writer: ProtoWriter, `value`: AddResponseResponse) {
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
        if (value.is_soft_stop != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_soft_stop)
        if (value.model_response != null) Response.ADAPTER.encodeWithTag(writer, 3, value.model_response)
        if (value.query_action != null) QueryAction.ADAPTER.encodeWithTag(writer, 4, value.query_action)
        if (value.image_attachment_info != null) ImageAttachmentInfo.ADAPTER.encodeWithTag(writer, 5, value.image_attachment_info)
        if (value.image_dimensions != null) ImageDimensions.ADAPTER.encodeWithTag(writer, 6, value.image_dimensions)
        if (value.streaming_image_generation_response != null) StreamingImageGenerationResponse.ADAPTER.encodeWithTag(writer, 7, value.streaming_image_generation_response)
        if (value.streaming_video_generation_response != null) StreamingVideoGenerationResponse.ADAPTER.encodeWithTag(writer, 8, value.streaming_video_generation_response)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.web_search_results)
        CardAttachment.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.card_attachments)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror image of the forward encoder: the reverse writer prepends, so starting with the
      // unknown bytes and ending with tag 1 lays the bytes out in the same order as the forward
      // path.
      override fun encode(writer: ReverseProtoWriter, `value`: AddResponseResponse) {
        writer.writeBytes(value.unknownFields)
        CardAttachment.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.card_attachments)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.web_search_results)
        if (value.streaming_video_generation_response != null) StreamingVideoGenerationResponse.ADAPTER.encodeWithTag(writer, 8, value.streaming_video_generation_response)
        if (value.streaming_image_generation_response != null) StreamingImageGenerationResponse.ADAPTER.encodeWithTag(writer, 7, value.streaming_image_generation_response)
        if (value.image_dimensions != null) ImageDimensions.ADAPTER.encodeWithTag(writer, 6, value.image_dimensions)
        if (value.image_attachment_info != null) ImageAttachmentInfo.ADAPTER.encodeWithTag(writer, 5, value.image_attachment_info)
        if (value.query_action != null) QueryAction.ADAPTER.encodeWithTag(writer, 4, value.query_action)
        if (value.model_response != null) Response.ADAPTER.encodeWithTag(writer, 3, value.model_response)
        if (value.is_soft_stop != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_soft_stop)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
      }

      // Starts every field at its proto3 default, then fills it from whatever tags arrive, in any
      // order.
      override fun decode(reader: ProtoReader): AddResponseResponse {
        var response_id: String = ""
        var is_soft_stop: Boolean = false
        var model_response: Response? = null
        var query_action: QueryAction? = null
        var image_attachment_info: ImageAttachmentInfo? = null
        var image_dimensions: ImageDimensions? = null
        var streaming_image_generation_response: StreamingImageGenerationResponse? = null
        var streaming_video_generation_response: StreamingVideoGenerationResponse? = null
        val web_search_results = mutableListOf<WebSearchResult>()
        val card_attachments = mutableListOf<CardAttachment>()
        // Collects the bytes of every tag passed to readUnknownField and returns them as this
        // response's unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response_id = ProtoAdapter.STRING.decode(reader)
            2 -> is_soft_stop = ProtoAdapter.BOOL.decode(reader)
            // A second tag 3 replaces the earlier Response instead of merging into it, and the
            // same holds for tags 4 to 8.
            3 -> model_response = Response.ADAPTER.decode(reader)
            4 -> query_action = QueryAction.ADAPTER.decode(reader)
            5 -> image_attachment_info = ImageAttachmentInfo.ADAPTER.decode(reader)
            6 -> image_dimensions = ImageDimensions.ADAPTER.decode(reader)
            7 -> streaming_image_generation_response = StreamingImageGenerationResponse.ADAPTER.decode(reader)
            8 -> streaming_video_generation_response = StreamingVideoGenerationResponse.ADAPTER.decode(reader)
            // Each tag 9 occurrence appends one result, so interleaved tags 9 and 10 still build
            // two separate lists, each in arrival order.
            9 -> web_search_results.add(WebSearchResult.ADAPTER.decode(reader))
            10 -> card_attachments.add(CardAttachment.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists become immutable copies inside the constructor.
        return AddResponseResponse(
          response_id = response_id,
          is_soft_stop = is_soft_stop,
          model_response = model_response,
          query_action = query_action,
          image_attachment_info = image_attachment_info,
          image_dimensions = image_dimensions,
          streaming_image_generation_response = streaming_image_generation_response,
          streaming_video_generation_response = streaming_video_generation_response,
          web_search_results = web_search_results,
          card_attachments = card_attachments,
          unknownFields = unknownFields,
        )
      }

      // Clears the unknown bytes and sends every non-null nested message through its own adapter's
      // redact. The id, the flag and both lists are left as they are.
      override fun redact(`value`: AddResponseResponse): AddResponseResponse = value.copy(
        model_response = value.model_response?.let(Response.ADAPTER::redact),
        query_action = value.query_action?.let(QueryAction.ADAPTER::redact),
        image_attachment_info = value.image_attachment_info?.let(ImageAttachmentInfo.ADAPTER::redact),
        image_dimensions = value.image_dimensions?.let(ImageDimensions.ADAPTER::redact),
        streaming_image_generation_response = value.streaming_image_generation_response?.let(StreamingImageGenerationResponse.ADAPTER::redact),
        streaming_video_generation_response = value.streaming_video_generation_response?.let(StreamingVideoGenerationResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY,
      )
    }

    // Fixed at 0, so Java serialization treats every build of this class as one version.
    private const val serialVersionUID: Long = 0L
  }
}
