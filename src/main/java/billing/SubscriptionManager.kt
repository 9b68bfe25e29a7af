package billing

/** The user's subscription state, as the main settings screen is handed it. */
interface SubscriptionManager
