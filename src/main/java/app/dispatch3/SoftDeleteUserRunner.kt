/*
 * Soft-deletes the user as a launchable suspend block. The holder's auth client, retry policy and
 * analytics go with the operation name and a SoftDeleteUserCall into callGrokGrpc, and the outcome
 * is mapped through SoftDeleteResult.from.
 */
package app.dispatch3

import app.grok.support.callGrokGrpc
import app.result.SoftDeleteResult
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the SoftDeleteUser call through the shared gRPC helper.
 */
class SoftDeleteUserRunner(val stackOwner: SoftDeleteHolder) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = callGrokGrpc(
            stackOwner.clients.authClient(),
            stackOwner.retryPolicy,
            stackOwner.analytics,
            "soft_delete_user",
            SoftDeleteUserCall(),
        )
        return SoftDeleteResult.from(result)
    }
}
