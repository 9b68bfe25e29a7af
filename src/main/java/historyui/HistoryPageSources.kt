package historyui

import components.ComponentCache
import connectivity.ConnectivityMonitor
import conversation.ConversationRepository

/** The history page's conversations: the history list that [listFactory] (the screen graph's history list factory) builds. */
class HistoryConversations(val listFactory: Any?) : ConversationRepository

/** The history page's component cache: the components that [mainFactory] (the screen graph's main factory) builds. */
class HistoryComponentCache(val mainFactory: Any?) : ComponentCache

/** The history page's connectivity: it reads none and counts the device as online. */
object AlwaysOnline : ConnectivityMonitor
