package app.images

/** A generated image as the feed shows it. */
typealias GeneratedImage = app.media.FeedListener
