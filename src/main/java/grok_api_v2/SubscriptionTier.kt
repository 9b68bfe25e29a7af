/*
 * Maps the proto3 wire numbers 0 to 3 of a subscription tier to enum constants and back, so Wire
 * can encode and decode the field.
 */
package grok_api_v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.Int
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class SubscriptionTier(
  override val `value`: Int,
) : WireEnum {
  SUBSCRIPTION_TIER_INVALID(0),
  SUBSCRIPTION_TIER_X_BASIC(1),
  SUBSCRIPTION_TIER_X_PREMIUM(2),
  SUBSCRIPTION_TIER_X_PREMIUM_PLUS(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SubscriptionTier> = object : EnumAdapter<SubscriptionTier>(
      SubscriptionTier::class,
      PROTO_3,
      SubscriptionTier.SUBSCRIPTION_TIER_INVALID
    ) {
      override fun fromValue(`value`: Int): SubscriptionTier? = SubscriptionTier.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SubscriptionTier? = when (`value`) {
      0 -> SUBSCRIPTION_TIER_INVALID
      1 -> SUBSCRIPTION_TIER_X_BASIC
      2 -> SUBSCRIPTION_TIER_X_PREMIUM
      3 -> SUBSCRIPTION_TIER_X_PREMIUM_PLUS
      else -> null
    }
  }
}
