package media

/** The dependencies that the screen graph gathers for the actions offered on a generated image or video (download, share, like, generate a video) of the first media graph.
 * The handler that runs them, `app.media.actions.MediaActionHandler`, is still left out of the build. */
class MediaActionHandler(
    val mediaDownloader: Any?,
    val generatedVideoDownloader: Any?,
    val shareChooser: Any?,
    val videoGenerationRepository: Any?,
    val mediaLikeRepository: Any?,
    val playbackController: Any?,
    val loggingHelper: Any?,
    val ageGateChecker: AgeGateChecker,
    val mediaNetworkService: Any?,
    val configController: Any?,
    val coroutineScope: Any?,
    val context: Any?,
)
