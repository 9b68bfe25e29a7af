package app.screen

/** A one-off request of a screen to its UI: a toast, a dialog, a sheet or a menu. */
interface ScreenEvent

/** Show the screen's toast. */
data object ShowToast : ScreenEvent

/** Open the screen's dialog. */
data object ShowDialog : ScreenEvent

/** Open the screen's bottom sheet. */
data object ShowSheet : ScreenEvent

/** Open the screen's menu. */
data object ShowMenu : ScreenEvent
