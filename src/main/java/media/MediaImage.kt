package media

/** A generated image as the feed cells name it: the feed's image ([app.media.FeedListener]). */
typealias MediaImage = app.media.FeedListener
