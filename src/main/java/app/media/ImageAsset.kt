package app.media

/**
 * An image known only by its addresses, such as the placeholder of a video that is still being
 * generated; the preview address is its id.
 */
fun ImageAsset(url: String, previewUrl: String): FeedListener = FeedListener(url = url, id = previewUrl)
