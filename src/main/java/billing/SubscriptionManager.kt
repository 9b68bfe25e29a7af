package billing

/**
 * What the main settings screen is handed in the subscription manager's slot: the screen graph hands
 * the boolean preference store there (root settings' ninth slot).
 */
typealias SubscriptionManager = app.preferences.PreferenceStore
