package imagegen.ui

import app.compose.actions.ActionRequirementUiState
import app.grok.media.EntryOrigin
import app.grok.media.SheetVisibility

/**
 * What the feed screen shows: the feed, the entry origin waiting for the user's choice, if any,
 * and the options sheet.
 */
data class ImagineUiState(
    val feed: ActionRequirementUiState = ActionRequirementUiState.Loading,
    val entryOrigin: EntryOrigin? = null,
    val optionsSheet: OptionsSheetState = OptionsSheetState(),
)

/** The options sheet: whether it is shown, its options and the one selected. */
data class OptionsSheetState(
    val visibility: SheetVisibility = SheetVisibility.Hidden,
    val options: List<Any> = emptyList(),
    val selected: Any? = null,
)
