package app.imagine.common

import app.compose.actions.ActionRequirementUiState

/** Whether the feed loaded with at least one item. */
fun hasFeedResults(state: ActionRequirementUiState): Boolean =
    state is ActionRequirementUiState.Ready && state.items.isNotEmpty()
