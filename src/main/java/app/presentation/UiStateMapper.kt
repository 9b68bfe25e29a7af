package app.presentation

import app.uistate.UiState

/** Maps a screen's state to what its UI shows. */
object UiStateMapper {
    /** The state is shown as it is. */
    @JvmStatic
    fun map(state: UiState): Any = state
}
