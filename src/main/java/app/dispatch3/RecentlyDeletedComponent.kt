package app.dispatch3

import adapters.BackCallbacks
import app.factories.CacheDataSourceFactory
import app.factories.Data
import app.factories.DeleteConfirmed
import app.factories.DialogDismissed
import app.factories.DialogHidden
import app.factories.FetchItemLambda
import app.factories.LoadPagesLambda
import app.factories.MenuDismissed
import app.factories.MenuSheetHidden
import app.factories.MenuSheetStateHolder
import app.factories.RecentlyDeletedAction
import app.factories.RecentlyDeletedComponentState
import app.factories.RecentlyDeletedStore
import app.factories.RefreshLambda
import app.factories.RestoreRequested
import app.factories.RetryDataSourceFactory
import app.factories.SourceFileWrapper
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import recentlydeleted.ControllerSource
import kotlin.coroutines.CoroutineContext

/**
 * The recently deleted conversations screen. Its [store] is the list controller that [controllerSource] gives (the
 * screen graph's controller builds one for each page, which is destroyed with the page); [state] is what the screen
 * shows: the store's list, with the item menu sheet and the delete confirmation dialog.
 */
class RecentlyDeletedComponent(
    componentContext: ComponentContext,
    val callbacks: BackCallbacks,
    val controllerSource: ControllerSource,
    val context: CoroutineContext,
) : ComponentContext by componentContext {
    val store = controllerSource.get() as RecentlyDeletedStore

    val state = MutableStateFlow(RecentlyDeletedComponentState())

    init {
        lifecycle.doOnDestroy(store::onDestroy)
        coroutineScope(context).launch {
            store.readonlyState.collect { list -> state.update { it.copy(recentlyDeletedState = list) } }
        }
    }

    /**
     * What the screen asks for, handled as the first commit's presenter does (kind 7 of the left-out
     * ReferenceActionHandler): a tap opens the item's menu; the menu restores the item, or asks to confirm deleting
     * it for good; the confirmation deletes it; any other action loads the next page, when there is one.
     */
    fun onAction(event: Any?) {
        when (val action = event as RecentlyDeletedAction) {
            is SourceFileWrapper -> state.update { it.copy(menuSheetState = MenuSheetStateHolder(action.id)) }
            is CacheDataSourceFactory -> {
                // The menu sheet is hidden before the restore request is sent.
                state.update { it.copy(menuSheetState = MenuSheetHidden.INSTANCE) }
                store.deleteItem(action.id, RefreshLambda(store, action.id))
            }
            is RetryDataSourceFactory -> {
                state.update { it.copy(menuSheetState = MenuSheetHidden.INSTANCE) }
                state.update { it.copy(deleteConfirmationDialogState = DeleteConfirmed(action.id)) }
            }
            MenuDismissed -> state.update { it.copy(menuSheetState = MenuSheetHidden.INSTANCE) }
            is RestoreRequested -> {
                // The dialog is hidden before the store call is made.
                state.update { it.copy(deleteConfirmationDialogState = DialogHidden.INSTANCE) }
                store.deleteItem(action.id, FetchItemLambda(store, action.id))
            }
            DialogDismissed -> state.update { it.copy(deleteConfirmationDialogState = DialogHidden.INSTANCE) }
            else -> {
                // Only load the next page when a cursor exists and no load is running.
                val loaded = store.state.value as? Data
                if (loaded != null && loaded.cursor != null && !store.loading) {
                    store.scope.launch(block = LoadPagesLambda(store, loaded))
                }
            }
        }
    }
}
