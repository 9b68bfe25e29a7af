package app.imagine.model

/** Whether the options sheet of a media screen is shown. */
data class SheetState(val isVisible: Boolean = false)
