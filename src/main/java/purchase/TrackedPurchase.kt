package purchase

/** A purchase being followed from start to confirmation; [message] is what the store said, if anything. */
data class TrackedPurchase(val status: PurchaseStatus, val message: String?) : Purchase {
    fun isFailed(): Boolean = status == PurchaseStatus.Failed

    fun isCancelled(): Boolean = status == PurchaseStatus.Cancelled

    fun isSucceeded(): Boolean = status == PurchaseStatus.Confirmed
}
