package purchase

/** Whether a purchase has been loaded. */
sealed interface PurchaseState

/** No purchase. */
object NoPurchase : PurchaseState

/** A loaded [purchase]. */
data class LoadedPurchase(val purchase: Purchase) : PurchaseState
