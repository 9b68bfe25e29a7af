package imagegen.ui

/** The prompt bar of the feed: [isEnabled] while it takes input (no media is selected). */
data class InputBarState(val isEnabled: Boolean = true)
