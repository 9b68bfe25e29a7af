package app.media2

/** The image that a feed cell focuses (app.media.FeedListener) under the name that the library grid's cells read. */
typealias FeedListener = app.media.FeedListener
