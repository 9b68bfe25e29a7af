package historyui

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import modelselector.ModelSelectorSource
import z0.M_2
import kotlin.coroutines.CoroutineContext

/**
 * The history page of the history root (its pager of history, settings and tasks): the
 * conversations list, with the six callbacks of [callbacks] by position; the second takes the id of
 * a conversation to open (the drawer's caller opens it and closes the drawer).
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
    private val scope = coroutineScope(context)
    private val conversations = conversationRepository as HistoryConversations
    private val mutableRenaming = MutableStateFlow<M_2?>(null)

    /** The item whose rename dialog is open, if any. */
    val renaming: StateFlow<M_2?> get() = mutableRenaming

    /**
     * The view-model of the page's history main screen (app.photopicker.DialogsKt.HistoryMainScreen),
     * working in this page's lifetime, from the page's component cache (the screen graph's main
     * factory) over its conversations: a picked item opens, and its rename opens the rename dialog.
     */
    val historyMain: z0.i_2 by lazy {
        (componentCache as HistoryComponentCache).main(scope, conversations, ::open) { mutableRenaming.value = it }
    }

    private fun open(item: M_2) {
        @Suppress("UNCHECKED_CAST")
        (callbacks.second as (Any?) -> Any?).invoke(item.a.conversationId)
    }

    /** Renames the item of the open rename dialog to [title] (at once on the page, then on the server) and closes the dialog. */
    fun rename(title: String) {
        val item = mutableRenaming.value ?: return
        mutableRenaming.value = null
        if (title.isBlank() || title == item.a.title) return
        val oldTitle = item.a.title
        historyMain.retitle(item, title.trim())
        scope.launch { runCatching { conversations.rename(item, title.trim()) }.onFailure { historyMain.retitle(item, oldTitle) } }
    }

    fun dismissRename() {
        mutableRenaming.value = null
    }
}
