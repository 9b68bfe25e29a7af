package purchase

/** Where a tracked purchase stands. */
enum class PurchaseStatus { Pending, Confirmed, Failed, Cancelled }
