/*
 * A callback chosen by kind. Kind 0 deletes the conversation of the given FeedEntryData. Any other
 * kind ignores its argument and builds predictive-back parameters from the owner's back handler.
 */
package app.history

import app.tasks.FunctionAdapter
import chat.ConversationManager
import chat.DeleteConversationAction
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackParams
import conversation.ConversationController
import feed.FeedEntryData
import kotlinx.coroutines.launch

class ActionFunction(
    val owner: HistoryRootComponent,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val entry = value as FeedEntryData
            val controller = owner.navigation.conversations as ConversationController
            val conversationId = entry.conversationId
            val manager = controller.manager as ConversationManager
            // The deletion runs as a coroutine on the manager's scope, so invoke returns Unit
            // before it finishes.
            manager.scope.launch(block = DeleteConversationAction(manager, conversationId, null))
            Unit
        }
        else -> PredictiveBackParams(
            owner.componentContext.backHandler,
            FunctionAdapter(0, owner, BackNavigable::class.java, "onBack", "onBack()V", 0, 25),
            PredictiveBackAnimatableFunction,
        )
    }
}
