package app.subscription

import billing.BillingManager
import grok_api_v2.SubscriptionTier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The subscription screen: the plans (the subscription tiers the API names), the one picked, and what the
 * store's [billing] answered. Its actions: buy the selected plan, close ([onDismiss]), restore earlier purchases.
 */
class SubscriptionComponent(
    private val billing: BillingManager,
    private val onDismiss: () -> Unit,
) {
    /** Every tier but the invalid one, in the API's order. */
    val plans: List<SubscriptionTier> = SubscriptionTier.values().filter { it != SubscriptionTier.SUBSCRIPTION_TIER_INVALID }

    private val selectedPlan = MutableStateFlow(plans.first())
    val selected: StateFlow<SubscriptionTier> get() = selectedPlan

    private val answer = MutableStateFlow<String?>(null)
    /** What the last purchase or restore came to, shown under the plans. */
    val message: StateFlow<String?> get() = answer

    fun choose(plan: SubscriptionTier) {
        selectedPlan.value = plan
        answer.value = null
    }

    /** Buys the selected plan through the store; a plan is paid only when the store then lists it as bought. */
    fun select() {
        val plan = selectedPlan.value
        answer.value = if (billing.purchase(plan.name)) "${title(plan)}: paid" else "${title(plan)}: unpaid, the store's billing did not take the purchase"
    }

    fun dismiss() = onDismiss()

    /** Looks for plans the store lists as bought. */
    fun restore() {
        val owned = plans.filter { it.name in billing.purchases }
        answer.value = if (owned.isEmpty()) "No purchases to restore" else "Restored: ${owned.joinToString { title(it) }}"
    }

    companion object {
        /** A tier's name as shown: SUBSCRIPTION_TIER_X_PREMIUM_PLUS is "X Premium Plus". */
        fun title(plan: SubscriptionTier): String =
            plan.name.removePrefix("SUBSCRIPTION_TIER_").split('_').joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }
    }
}
