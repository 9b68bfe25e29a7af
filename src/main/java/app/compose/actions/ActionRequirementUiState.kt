package app.compose.actions

/** The loading state of the feed a screen shows. */
sealed interface ActionRequirementUiState {
    data object Loading : ActionRequirementUiState

    /** The feed loaded with [items]. */
    data class Ready(val items: List<Any>) : ActionRequirementUiState

    /** Loading the feed failed with [error]. */
    data class Error(val error: Throwable?) : ActionRequirementUiState

    /** The feed loaded with nothing in it. */
    data object Empty : ActionRequirementUiState
}
