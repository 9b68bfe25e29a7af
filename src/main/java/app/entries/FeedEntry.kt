package app.entries

/** One entry of the recently deleted list: a history item. */
typealias FeedEntry = history.HistoryItem
