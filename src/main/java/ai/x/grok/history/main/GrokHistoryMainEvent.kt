package ai.x.grok.history.main

/**
 * What the history main screen (app.photopicker.DialogsKt.HistoryMainScreen) tells its view-model
 * (z0.i_2.onEvent). [Section] names the screen's three sections: the first and the second history
 * lists and the image section below them.
 */
sealed interface GrokHistoryMainEvent {
    enum class Section { PRIMARY, SECONDARY, EXTRA }

    /** The search field's text changed to [query]: the sections show the items whose title holds it. */
    data class QueryChanged(val query: String) : GrokHistoryMainEvent

    /** [item] of [section] was clicked: it opens. */
    data class ItemClicked(val section: Section, val item: z0.M_2) : GrokHistoryMainEvent

    /** [item] of [section] was long-pressed (or its menu opened): its options sheet opens. */
    data class OptionsRequested(val section: Section, val item: z0.M_2) : GrokHistoryMainEvent

    /** The options sheet of [section]'s selected item is dismissed. */
    data class OptionsDismissed(val section: Section) : GrokHistoryMainEvent

    /** Rename was picked in [section]'s options sheet. */
    data class RenameClicked(val section: Section) : GrokHistoryMainEvent

    /** The toggle row (pin or unpin) was picked in [section]'s options sheet. */
    data class ToggleClicked(val section: Section) : GrokHistoryMainEvent

    /** Delete was picked in [section]'s options sheet: the confirmation dialog opens. */
    data class DeleteClicked(val section: Section) : GrokHistoryMainEvent

    /** [section]'s delete confirmation was dismissed without deleting. */
    data class DeleteDismissed(val section: Section) : GrokHistoryMainEvent

    /** [section]'s delete confirmation was confirmed: the selected item is deleted. */
    data class DeleteConfirmed(val section: Section) : GrokHistoryMainEvent

    /** The single option of the image section's options sheet was picked. */
    data object ExtraOptionClicked : GrokHistoryMainEvent
}
