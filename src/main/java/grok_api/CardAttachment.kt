/*
 * Models a proto3 message of three string fields and converts it to and from the protobuf wire
 * format through its companion ADAPTER, which is handed to the Message base class at construction.
 * Encoding and size both skip empty strings. Decoding starts each field at "" and fills in tags 1
 * to 3 as they arrive. Any other tag is kept as raw unknown bytes, which are written back out
 * after the known fields.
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

/** A card of an answer (a chart and others), which its markdown points at by [card_id]: its [card_type] and its data as JSON. */
public class CardAttachment(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "cardId")
  @JvmField
  public val card_id: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "cardType")
  @JvmField
  public val card_type: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "jsonData")
  @JvmField
  public val json_data: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CardAttachment, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

  override fun equals(other: Any?): Boolean =
      other is CardAttachment && unknownFields == other.unknownFields && card_id == other.card_id && card_type == other.card_type && json_data == other.json_data

  /**
   * Computed on each call rather than cached, from unknownFields and all three fields with factor
   * 37, so it agrees with equals, which compares the same four values.
   */
  override fun hashCode(): Int = (((unknownFields.hashCode()) * 37 + card_id.hashCode()) * 37 + card_type.hashCode()) * 37 + json_data.hashCode()

  override fun toString(): String = "CardAttachment{card_id=$card_id, card_type=$card_type, json_data=$json_data}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardAttachment> = object : ProtoAdapter<CardAttachment>(
      FieldEncoding.LENGTH_DELIMITED, CardAttachment::class, "type.googleapis.com/grok_api.CardAttachment",
      PROTO_3, null, "grok_api/chat.proto"
    ) {
      // Must match encode byte for byte: a field counts only when non-empty. For example, card_id
      // "abc" adds 5 (one key byte, one length byte, three data bytes), and an empty card_id adds
      // 0.
      override fun encodedSize(`value`: CardAttachment): Int = value.unknownFields.size +
          (if (value.card_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_id) else 0) +
          (if (value.card_type != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.card_type) else 0) +
          (if (value.json_data != "") ProtoAdapter.STRING.encodedSizeWithTag(3, value.json_data) else 0)

      override fun encode(writer: ProtoWriter, `value`: CardAttachment) {
        if (value.card_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_id)
        if (value.card_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_type)
        if (value.json_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.json_data)
        writer.writeBytes(value.unknownFields)
      }

      // A tag seen more than once keeps its last value; a message with no fields decodes to three
      // empty strings.
      override fun decode(reader: ProtoReader): CardAttachment {
        var card_id = ""
        var card_type = ""
        var json_data = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> card_id = ProtoAdapter.STRING.decode(reader)
            2 -> card_type = ProtoAdapter.STRING.decode(reader)
            3 -> json_data = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardAttachment(card_id, card_type, json_data, unknownFields)
      }

      // Rebuilds from the three fields alone, so the result has empty unknownFields while every
      // string is kept as is.
      override fun redact(`value`: CardAttachment): CardAttachment = CardAttachment(value.card_id, value.card_type, value.json_data)
    }
  }
}
