package deleted

import app.factories.CacheDataSourceFactory
import app.factories.RetryDataSourceFactory
import androidx.compose.runtime.State

/** The recently deleted screen's state (its list, menu sheet and dialog), under the name its body uses. */
typealias DeletedScreenState = app.factories.RecentlyDeletedComponentState

/** The list state that failed to load; the body shows the error state. */
typealias DeletedEmpty = app.factories.Error

/** The list state while the first page loads. */
typealias DeletedLoading = app.factories.Loading

/** A loaded page of recently deleted items. */
typealias DeletedList = app.factories.Data

/** The item menu sheet, open on one item. */
typealias DeletedSelection = app.factories.MenuSheetStateHolder

/**
 * A button of the item menu sheet: hands the presenter the menu's action for the item that
 * [selection] is open on. Kind 0 is the menu's first action (restore), kind 1 its second (delete).
 */
class SelectionAction(
    private val onAction: Function1<Any?, Any?>,
    private val selection: DeletedSelection,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> onAction(CacheDataSourceFactory(selection.value))
            1 -> onAction(RetryDataSourceFactory(selection.value))
            else -> error("SelectionAction: no action for kind $kind")
        }
        return Unit
    }
}

/**
 * The list header's effect, run again each time the number of items changes: it calls the newest
 * callback that [latest] holds. In compiled form a suspend block is a Function2 (scope, continuation).
 */
class ScrollEffect(
    private val latest: State<Function0<Any?>>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        latest.value.invoke()
        return Unit
    }
}
