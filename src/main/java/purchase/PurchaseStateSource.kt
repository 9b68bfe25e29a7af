package purchase

import kotlinx.coroutines.flow.StateFlow

/** Publishes the current purchase state. */
interface PurchaseStateSource {
    val state: StateFlow<PurchaseState>
}
