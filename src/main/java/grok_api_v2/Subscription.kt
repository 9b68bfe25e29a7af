/*
 * Represents one subscription: a SubscriptionTier enum under tag 1, three optional nested messages
 * (StripeSubscription, AppleSubscription and GoogleSubscription) under tags 2 to 4, and any
 * unknown fields. The tier defaults to SUBSCRIPTION_TIER_INVALID and is written only when it
 * differs from that. Each nested message is written whenever it is non-null. Nothing in the code
 * requires exactly one nested message to be set: any mix, including none, encodes and decodes.
 * Decoding tolerates enum numbers that SubscriptionTier does not list by keeping them as unknown
 * fields.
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
 * The nested fields have no OMIT_IDENTITY label, so null means absent. An empty but non-null
 * message still goes on the wire as a zero-length record, so its presence survives a round trip.
 */
public class Subscription(
  @field:WireField(
    tag = 1,
    adapter = "grok_api_v2.SubscriptionTier#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val tier: SubscriptionTier = SubscriptionTier.SUBSCRIPTION_TIER_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "grok_api_v2.StripeSubscription#ADAPTER",
  )
  @JvmField
  public val stripe: StripeSubscription? = null,
  @field:WireField(
    tag = 3,
    adapter = "grok_api_v2.AppleSubscription#ADAPTER",
  )
  @JvmField
  public val apple: AppleSubscription? = null,
  @field:WireField(
    tag = 4,
    adapter = "grok_api_v2.GoogleSubscription#ADAPTER",
  )
  @JvmField
  public val google: GoogleSubscription? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Subscription, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Subscription) return false
    if (unknownFields != other.unknownFields) return false
    if (tier != other.tier) return false
    if (stripe != other.stripe) return false
    if (apple != other.apple) return false
    if (google != other.google) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tier.hashCode()
      // A null nested message adds 0 in place of a hash, so a null field and a field whose hash is
      // 0 fold in the same way.
      result = result * 37 + (stripe?.hashCode() ?: 0)
      result = result * 37 + (apple?.hashCode() ?: 0)
      result = result * 37 + (google?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // tier is always listed, even at its default, while each nested message appears only when set.
    result += """tier=$tier"""
    if (stripe != null) result += """stripe=$stripe"""
    if (apple != null) result += """apple=$apple"""
    if (google != null) result += """google=$google"""
    return result.joinToString(prefix = "Subscription{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tier: SubscriptionTier = this.tier,
    stripe: StripeSubscription? = this.stripe,
    apple: AppleSubscription? = this.apple,
    google: GoogleSubscription? = this.google,
    unknownFields: ByteString = this.unknownFields,
  ): Subscription = Subscription(tier, stripe, apple, google, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Subscription> = object : ProtoAdapter<Subscription>(
      FieldEncoding.LENGTH_DELIMITED,
      Subscription::class,
      "type.googleapis.com/grok_api_v2.Subscription",
      PROTO_3,
      null,
      "grok_api_v2/subscriptions.proto"
    ) {
      override fun encodedSize(`value`: Subscription): Int {
        var size = value.unknownFields.size
        // Each test here must match the encoders. A set StripeSubscription with no unknown bytes
        // still costs 2 bytes: its tag and a zero length.
        if (value.tier != SubscriptionTier.SUBSCRIPTION_TIER_INVALID) size += SubscriptionTier.ADAPTER.encodedSizeWithTag(1, value.tier)
        if (value.stripe != null) size += StripeSubscription.ADAPTER.encodedSizeWithTag(2, value.stripe)
        if (value.apple != null) size += AppleSubscription.ADAPTER.encodedSizeWithTag(3, value.apple)
        if (value.google != null) size += GoogleSubscription.ADAPTER.encodedSizeWithTag(4, value.google)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Subscription) {
        if (value.tier != SubscriptionTier.SUBSCRIPTION_TIER_INVALID) SubscriptionTier.ADAPTER.encodeWithTag(writer, 1, value.tier)
        if (value.stripe != null) StripeSubscription.ADAPTER.encodeWithTag(writer, 2, value.stripe)
        if (value.apple != null) AppleSubscription.ADAPTER.encodeWithTag(writer, 3, value.apple)
        if (value.google != null) GoogleSubscription.ADAPTER.encodeWithTag(writer, 4, value.google)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in descending tag order after the unknown bytes, because the reverse writer
      // prepends. The output reads tags 1 to 4, then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: Subscription) {
        writer.writeBytes(value.unknownFields)
        if (value.google != null) GoogleSubscription.ADAPTER.encodeWithTag(writer, 4, value.google)
        if (value.apple != null) AppleSubscription.ADAPTER.encodeWithTag(writer, 3, value.apple)
        if (value.stripe != null) StripeSubscription.ADAPTER.encodeWithTag(writer, 2, value.stripe)
        if (value.tier != SubscriptionTier.SUBSCRIPTION_TIER_INVALID) SubscriptionTier.ADAPTER.encodeWithTag(writer, 1, value.tier)
      }

      override fun decode(reader: ProtoReader): Subscription {
        var tier: SubscriptionTier = SubscriptionTier.SUBSCRIPTION_TIER_INVALID
        var stripe: StripeSubscription? = null
        var apple: AppleSubscription? = null
        var google: GoogleSubscription? = null
        // A later occurrence of tag 2, 3 or 4 replaces the message decoded earlier, and any tag
        // above 4 is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that SubscriptionTier does not list throws
            // EnumConstantNotFoundException. The catch stores that number as a varint under tag 1
            // in the unknown bytes and leaves tier as it was. For example, a lone unlisted number
            // gives tier SUBSCRIPTION_TIER_INVALID, and the number is written back on encode.
            1 -> try {
              tier = SubscriptionTier.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> stripe = StripeSubscription.ADAPTER.decode(reader)
            3 -> apple = AppleSubscription.ADAPTER.decode(reader)
            4 -> google = GoogleSubscription.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Subscription(
          tier = tier,
          stripe = stripe,
          apple = apple,
          google = google,
          unknownFields = unknownFields,
        )
      }

      // Each non-null nested message is redacted through its own adapter, which empties its
      // unknown bytes. tier is kept, and null fields stay null.
      override fun redact(`value`: Subscription): Subscription = value.copy(
        stripe = value.stripe?.let(StripeSubscription.ADAPTER::redact),
        apple = value.apple?.let(AppleSubscription.ADAPTER::redact),
        google = value.google?.let(GoogleSubscription.ADAPTER::redact),
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
