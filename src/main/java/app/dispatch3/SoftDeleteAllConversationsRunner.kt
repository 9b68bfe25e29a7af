/*
 * Soft-deletes all conversations as a launchable suspend block. It passes the holder's chat
 * client, retry policy and analytics, the operation name and a SoftDeleteAllConversationsCall to
 * callGrokGrpc, then maps the outcome through SoftDeleteResult.from.
 */
package app.dispatch3

import app.grok.support.callGrokGrpc
import app.result.SoftDeleteResult
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the SoftDeleteAllConversations call through the shared gRPC helper.
 */
class SoftDeleteAllConversationsRunner(val stackOwner: SoftDeleteHolder) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = callGrokGrpc(
            stackOwner.clients.chatClient(),
            stackOwner.retryPolicy,
            stackOwner.analytics,
            "soft_delete_all_conversations",
            SoftDeleteAllConversationsCall(),
        )
        return SoftDeleteResult.from(result)
    }
}
