package app.ui.media

import items.ItemRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.ApiResult

/**
 * The item list: loads pages from [repository] into [uiState] and runs the actions of single
 * items; a failed action is sent once through [effects].
 */
class ItemListViewModel(
    val repository: ItemRepository,
    private val scope: CoroutineScope,
) : ItemListActions {

    val uiState = MutableStateFlow<ItemListUiState>(ItemsLoading)
    val state: StateFlow<ItemListUiState> get() = uiState

    /** One-off effects for the screen (snackbars). */
    val effects = Channel<ItemActionFailed>(Channel.BUFFERED)

    init {
        load()
    }

    /** Loads the first page again; the rows loaded so far are replaced. */
    fun load() {
        scope.launch {
            val page = withContext(repository.ioContext) { repository.loadPage(null) }
            MapResultToState(this@ItemListViewModel).invoke(page)
        }
    }

    /** Runs the action of the item [entityId]. */
    fun onItemAction(entityId: String) {
        scope.launch { FetchAndNotifyLambda(this@ItemListViewModel, entityId).invoke(this) }
    }

    override fun retry(entityId: String) = onItemAction(entityId)

    companion object {
        /** Runs [action], the work of the item [entityId], and gives its result. */
        suspend fun runItemAction(
            owner: ItemListViewModel,
            entityId: String,
            action: suspend () -> ApiResult<*>,
        ): ApiResult<*> {
            return action()
        }
    }
}

/** The error of a failed result, null for a success. */
internal fun ApiResult<*>.failureOrNull(): Throwable? = exceptionOrNull()
