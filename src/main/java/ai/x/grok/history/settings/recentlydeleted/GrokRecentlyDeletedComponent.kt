package ai.x.grok.history.settings.recentlydeleted

import app.factories.DialogHidden
import app.factories.MenuSheetHidden

/**
 * The names the recently-deleted screen's states are serialized under: the Hidden cases of its
 * delete-confirmation dialog and of its menu sheet are the app's own singletons.
 */
object GrokRecentlyDeletedComponent {
    object DeleteConfirmationDialogState {
        @JvmField
        val Hidden: DialogHidden = DialogHidden.INSTANCE
    }

    object MenuSheetState {
        @JvmField
        val Hidden: MenuSheetHidden = MenuSheetHidden.INSTANCE
    }
}
