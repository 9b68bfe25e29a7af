package historyui

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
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
) : ComponentContext by componentContext {
    /**
     * The view-model of the page's history main screen (app.photopicker.DialogsKt.HistoryMainScreen),
     * working in this page's lifetime. No repository or API client in the tree lists the user's
     * conversations or history images yet (the screen graph's history repository is unset and the
     * chat API has no list call), so each section loads empty and the screen shows its empty note;
     * the item callbacks have nothing to act on until then.
     */
    val historyMain: z0.i_2 by lazy {
        z0.i_2(
            coroutineScope(context), load = { emptyList() }, open = {}, delete = {}, rename = {}, toggle = {},
            extraOption = {},
        )
    }
}
