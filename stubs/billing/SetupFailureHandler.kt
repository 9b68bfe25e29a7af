// Stands in for the billing wrapper's suspend block run when the service setup fails (billing is not served).
package billing

import kotlin.coroutines.Continuation

class SetupFailureHandler(
    private val manager: BillingManager,
    private val completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { manager.onConnectionLost() }
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }
}
