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
    override fun toString(): String =
        "State(recentlyDeletedState=" + recentlyDeletedState + ", menuSheetState=" + menuSheetState +
            ", deleteConfirmationDialogState=" + deleteConfirmationDialogState + ")"
}
