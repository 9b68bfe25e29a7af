package purchases

/** Runs the app's purchases, as the subscription screen is handed it. */
interface PurchaseManager
