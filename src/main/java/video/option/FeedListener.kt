package video.option

/** The image that a feed item shows, the key that the focus highlight compares. */
typealias FeedListener = app.media.FeedListener
