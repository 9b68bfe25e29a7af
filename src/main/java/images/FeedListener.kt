package images

/** An image as a feed shows it. */
typealias FeedListener = app.media.FeedListener
