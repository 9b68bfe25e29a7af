package app.feed

/** The key that tells one recently deleted entry from another: a history item's key. */
typealias FeedEntryData = ids.ItemKey
