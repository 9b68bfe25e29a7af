/*
 * Holds subscription flags and an optional product id and name. Settings reads its
 * upgrade-eligible and manage flags.
 */
package app.settings

data class SubscriptionStatus(
    val hasSuperGrokOrPremiumPlus: Boolean,
    val canManageSuperGrok: Boolean,
    val isUpgradeEligible: Boolean,
    val subscriptionProductId: String?,
    val subscriptionName: String?
)
