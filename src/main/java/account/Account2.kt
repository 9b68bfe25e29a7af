package account

import purchase.Purchase
import purchase.PurchaseStateSource

/**
 * One source of the auth headers that go with a generated video's download. The headers are
 * known once its [state] holds [AccountHeaders]; until then it adds none.
 */
interface Account2 {
    val state: PurchaseStateSource
}

/** The auth headers of one account, header name to value. */
data class AccountHeaders(val map: Map<String, String>) : Purchase

/** The headers a loaded state holds, or null when it holds something else. */
val Purchase.map: Map<String, String>?
    get() = (this as? AccountHeaders)?.map
