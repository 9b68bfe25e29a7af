package app.history

/** The history page of the home and history pager. */
object HistoryConfig
