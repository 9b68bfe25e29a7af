package app.factories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent.State")
data class RecentlyDeletedComponentState(
    val recentlyDeletedState: RecentlyDeletedState = RecentlyDeletedEmpty,
    val menuSheetState: MenuSheetState = MenuSheetHidden,
    val deleteConfirmationDialogState: DeleteConfirmationDialogState = DialogHidden
) {
    /**
     * Labels the output "State" rather than the class name.
     */
    override fun toString(): String =
        "State(recentlyDeletedState=" + recentlyDeletedState + ", menuSheetState=" + menuSheetState +
            ", deleteConfirmationDialogState=" + deleteConfirmationDialogState + ")"
}
