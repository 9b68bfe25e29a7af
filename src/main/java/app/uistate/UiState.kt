package app.uistate

/** A screen's state as the screen holds it. */
interface UiState
