package images

/** An image as a feed shows it. */
typealias FeedListener = app.media.FeedListener

/**
 * A picked image that is not uploaded yet: no remote url, the local image at [imageUri], shown
 * under the local container's id.
 */
fun FeedListener(imageUri: String, containerId: String): FeedListener =
    app.media.FeedListener(url = "", id = containerId, localUri = app.media.LocalImageUri(imageUri))
