package app.ui.media

/** What the item list shows. */
sealed interface ItemListUiState

/** The first page is on its way. */
data object ItemsLoading : ItemListUiState

/** The page could not be loaded. */
data object ItemsLoadFailed : ItemListUiState

/** The loaded rows; [hasMore] is true when a page follows [nextCursor]. */
data class ItemsLoaded(
    val nextCursor: String?,
    val rows: List<ItemRow>,
    val hasMore: Boolean,
) : ItemListUiState

/** One row of the list; [busy] is true while the item's action runs. */
data class ItemRow(
    val item: Any,
    val busy: Boolean,
)

/** The action of [entityId] succeeded. */
data class ItemUpdated(val entityId: String)

/** The action of [entityId] failed; the screen offers a retry. */
data class ItemActionFailed(val entityId: String) {
    /** The id of the entity whose action failed. */
    val value: String get() = entityId
}

/** What the list screen can ask for. */
interface ItemListActions {
    /** Runs the action of [entityId] again. */
    fun retry(entityId: String)

    /** The snackbar's retry of [entityId]. */
    fun accept(entityId: String) = retry(entityId)
}
