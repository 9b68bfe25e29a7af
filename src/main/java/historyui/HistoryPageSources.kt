package historyui

import components.ComponentCache
import connectivity.ConnectivityMonitor
import conversation.ConversationRepository
import grok_api.ConversationSummary
import history.HistoryController
import kotlinx.coroutines.CoroutineScope
import z0.HistoryEntry
import z0.M_2

/**
 * The history page's conversations (the screen graph's history list factory builds them over its history controller):
 * the server's conversations as the page's rows, each with its date, their images, and a row's rename.
 */
class HistoryConversations(val controller: HistoryController) : ConversationRepository {
    fun rows(conversations: List<ConversationSummary>): List<M_2> = conversations.map { conversation ->
        val entry = HistoryEntry(conversation.conversation_id, null, conversation.title, conversation.pinned, controller.dateOf(conversation))
        M_2(entry, false, "conversation-" + conversation.conversation_id)
    }

    /** Each conversation's images, the last made first, in the order of [conversations]. */
    fun images(conversations: List<ConversationSummary>): List<M_2> = conversations.flatMap { conversation ->
        conversation.image_urls.asReversed().map { url ->
            M_2(HistoryEntry(url, url, conversation.title, conversationId = conversation.conversation_id), false, url)
        }
    }

    suspend fun rename(item: M_2, title: String) = controller.rename(item.a.conversationId, title)
}

/** The history page's component cache: the components that [mainFactory] (the screen graph's main factory) builds. */
class HistoryComponentCache(val mainFactory: Any?) : ComponentCache {
    /** The history main screen's view-model, in [scope], over [list]. */
    fun main(scope: CoroutineScope, list: HistoryConversations, open: (M_2) -> Unit, rename: (M_2) -> Unit): z0.i_2 =
        (mainFactory as mainui.MainComponentFactory).create(scope, list, open, rename)
}

/** The history page's connectivity: it reads none and counts the device as online. */
object AlwaysOnline : ConnectivityMonitor
