package app.media.image

/** A generated image as the media screen shows it. */
typealias GeneratedImage = app.media.FeedListener
