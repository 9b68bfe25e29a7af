package imagefeed

/** Builds the image feed controller (second version) from its eight dependencies. */
class ImageFeedControllerV2Factory(
    val publicFeedRepository: Any?,
    val sharedSocketManager: Any?,
    val imageCacheService: Any?,
    val analytics: Any?,
    val computationContext: Any?,
    val networkController: Any?,
    val mediaDataStore: Any?,
    val mediaPostRepository: Any?,
)
