// Stands in for the store billing client wrapper (billing is not served): never connected, nothing is ever bought.
package billing

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BillingManager(val scope: CoroutineScope) {
    private val connectedState = MutableStateFlow(false)

    /** Whether the store's billing service is connected; the stand-in never is. */
    val connected: StateFlow<Boolean> get() = connectedState

    /** Products the user owns; the stand-in answers unpaid. */
    val purchases: List<String> get() = emptyList()

    /** Buys [productId] through the store; answers whether the store then lists it as bought (the stand-in: never). */
    fun purchase(productId: String): Boolean {
        log("Purchase of $productId, connected: ${connected.value}")
        return connected.value && productId in purchases
    }

    fun log(message: String) {
        Log.d("BillingManager", message)
    }

    /** Called after the service disconnects or setup fails: stays disconnected. */
    suspend fun onConnectionLost() {
        connectedState.value = false
    }
}
