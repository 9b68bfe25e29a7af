package app.settings

import grok_api_v2.SubscriptionTier
import p0.AuthCredentials
import p0.ConfigResult

/**
 * The settings' view of a signed-in user's subscriptions (none when signed out): one bought through a store
 * (stripe, apple or google) or the X Premium Plus tier counts as paid; a store's one can be managed; without a
 * paid one the user may upgrade.
 */
internal fun subscriptionStatus(credentials: ConfigResult?): SubscriptionStatus? {
    if (credentials !is AuthCredentials) return null
    val subscriptions = credentials.subscriptions?.subscriptions.orEmpty()
    val bought = subscriptions.filter { it.stripe != null || it.apple != null || it.google != null }
    val paid = bought.isNotEmpty() || subscriptions.any { it.tier == SubscriptionTier.SUBSCRIPTION_TIER_X_PREMIUM_PLUS }
    return SubscriptionStatus(paid, bought.isNotEmpty(), !paid, null, null)
}
