package app.feed

/** An image as a feed shows it: its url, its id and the local image it was made from. */
typealias FeedListener = app.media.FeedListener
