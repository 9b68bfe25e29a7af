package app.ui

/** One entry of the history list: its title and an optional second line. */
data class HistoryItem(val id: String, val title: String, val subtitle: String?)
