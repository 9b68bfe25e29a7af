package app.factories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent.State")
data class RecentlyDeletedComponentState(
    val recentlyDeletedState: RecentlyDeletedState = RecentlyDeletedEmpty.INSTANCE,
    val menuSheetState: MenuSheetState = MenuSheetHidden.INSTANCE,
    val deleteConfirmationDialogState: DeleteConfirmationDialogState = DialogHidden.INSTANCE
) {
    /**
     * Labels the output "State" rather than the class name.
     */
    /**
     * What the screen's body shows; the default state (whose name is Loading) reads as [Loading], and the store's
     * error state as [Error].
     */
    val content: RecentlyDeletedState
        get() = when (recentlyDeletedState) {
            RecentlyDeletedEmpty.INSTANCE -> Loading
            RecentlyDeletedErrorState.INSTANCE -> Error
            else -> recentlyDeletedState
        }

    /** The item menu sheet: hidden, or open on one item. */
    val selection: MenuSheetState
        get() = menuSheetState

    /** The delete confirmation dialog: hidden, or shown for one item. */
    val dialog: DeleteConfirmationDialogState
        get() = deleteConfirmationDialogState

    override fun toString(): String =
        "State(recentlyDeletedState=" + recentlyDeletedState + ", menuSheetState=" + menuSheetState +
            ", deleteConfirmationDialogState=" + deleteConfirmationDialogState + ")"
}
