/*
 * Models a message with no declared fields: an AppleSubscription carries only the unknown-field
 * bytes it was decoded with. Its ADAPTER treats every incoming tag as unknown. The raw bytes pass
 * unchanged through decode, equals, hashCode and both encoders, so a round trip returns the same
 * bytes.
 */
package grok_api_v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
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

public class AppleSubscription(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AppleSubscription, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError. Create instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppleSubscription) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is just that of unknownFields, cached in the base class. A result of 0 is treated as
   * missing and recomputed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * With no known fields the list stays empty, so the text is always AppleSubscription{}, whatever
   * the unknown bytes hold.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "AppleSubscription{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): AppleSubscription = AppleSubscription(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppleSubscription> = object : ProtoAdapter<AppleSubscription>(
      FieldEncoding.LENGTH_DELIMITED,
      AppleSubscription::class,
      "type.googleapis.com/grok_api_v2.AppleSubscription",
      PROTO_3,
      null,
      "grok_api_v2/subscriptions.proto"
    ) {
      // An empty instance encodes to zero bytes. In general the size equals the length of the kept
      // unknown fields.
      override fun encodedSize(`value`: AppleSubscription): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AppleSubscription) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: AppleSubscription) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppleSubscription {
        // The method reference sends each tag to readUnknownField, so no tag is dropped.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return AppleSubscription(
          unknownFields = unknownFields,
        )
      }

      // Clears the unknown bytes, which leaves an empty instance.
      override fun redact(`value`: AppleSubscription): AppleSubscription = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
