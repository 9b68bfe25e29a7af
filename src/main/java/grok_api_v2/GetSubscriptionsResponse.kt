/*
 * Holds a list of Subscription messages under repeated tag 1, along with any unknown fields. The
 * constructor copies the list into an immutable one, and equals, hashCode, copy and the ADAPTER
 * all work on that copy. Encoding and decoding hand each element to Subscription.ADAPTER. That
 * adapter in turn handles the tier and the nested StripeSubscription, AppleSubscription and
 * GoogleSubscription messages.
 */
package grok_api_v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.collections.List
import kotlin.jvm.JvmField
import okio.ByteString

public class GetSubscriptionsResponse(
  subscriptions: List<Subscription> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSubscriptionsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 1. An empty list writes no bytes, and it is the value you get when the tag is
   * absent.
   */
  @field:WireField(
    tag = 1,
    adapter = "grok_api_v2.Subscription#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val subscriptions: List<Subscription> = immutableCopyOf("subscriptions", subscriptions)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSubscriptionsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (subscriptions != other.subscriptions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list's hash depends on each Subscription's hashCode and on their order.
      result = result * 37 + subscriptions.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is left out of the text when empty, so an empty response prints
    // GetSubscriptionsResponse{}.
    if (subscriptions.isNotEmpty()) result += """subscriptions=$subscriptions"""
    return result.joinToString(prefix = "GetSubscriptionsResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    subscriptions: List<Subscription> = this.subscriptions,
    unknownFields: ByteString = this.unknownFields,
  ): GetSubscriptionsResponse = GetSubscriptionsResponse(subscriptions, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSubscriptionsResponse> = object : ProtoAdapter<GetSubscriptionsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetSubscriptionsResponse::class,
      "type.googleapis.com/grok_api_v2.GetSubscriptionsResponse",
      PROTO_3,
      null,
      "grok_api_v2/subscriptions.proto"
    ) {
      override fun encodedSize(`value`: GetSubscriptionsResponse): Int {
        var size = value.unknownFields.size
        // Each element adds its own tag, length and body. For two subscriptions, the size is two
        // such records plus the unknown bytes.
        size += Subscription.ADAPTER.asRepeated().encodedSizeWithTag(1, value.subscriptions)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSubscriptionsResponse) {
        Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer needs the unknown bytes first and the list after, so the output ends
      // with the unknown fields, as in the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: GetSubscriptionsResponse) {
        writer.writeBytes(value.unknownFields)
        Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
      }

      override fun decode(reader: ProtoReader): GetSubscriptionsResponse {
        val subscriptions = mutableListOf<Subscription>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record appends one decoded Subscription. Records stay in wire order even
            // if other tags fall between them.
            1 -> subscriptions.add(Subscription.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSubscriptionsResponse(
          subscriptions = subscriptions,
          unknownFields = unknownFields,
        )
      }

      // Redacts each element through Subscription.ADAPTER, which clears their nested unknown
      // bytes, and drops this message's own unknown bytes.
      override fun redact(`value`: GetSubscriptionsResponse): GetSubscriptionsResponse = value.copy(
        subscriptions = value.subscriptions.redactElements(Subscription.ADAPTER),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
