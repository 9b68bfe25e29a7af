package app.feed

/** The state of a feed page: one thing with the root's feed state, which the voice panel receives. */
typealias FeedState = app.brivevel.FeedState
