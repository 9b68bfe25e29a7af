package historyui

import com.arkivanov.decompose.ComponentContext
import modelselector.ModelSelectorSource
import kotlin.coroutines.CoroutineContext

/**
 * The history page of the history root (its pager of history, settings and tasks): the
 * conversations list, with the six callbacks of [callbacks] by position.
 */
class HistoryComponent(
    componentContext: ComponentContext,
    val callbacks: ModelSelectorSource,
    val context: CoroutineContext,
    val conversationRepository: Any?,
    val componentCache: Any?,
    val preferences: Any?,
    val eventLogger: Any?,
    val connectivityMonitor: Any?,
) : ComponentContext by componentContext
