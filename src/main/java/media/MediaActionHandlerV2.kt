package media

/** The dependencies that the screen graph gathers for the actions offered on a generated image or video of the second media graph (its own repositories and data store).
 * The handler that runs them, `app.media.actions.MediaActionHandler`, is still left out of the build. */
class MediaActionHandlerV2(
    val mediaDownloader: Any?,
    val generatedVideoDownloader: Any?,
    val shareChooser: Any?,
    val videoGenerationRepository: Any?,
    val mediaLikeRepository: Any?,
    val playbackController: Any?,
    val mediaNetworkService: Any?,
    val mediaDataStore: Any?,
    val ageGateChecker: AgeGateChecker,
    val ageGatingRepository: Any?,
    val loggingHelper: Any?,
    val analytics: Any?,
    val coroutineScope: Any?,
    val context: Any?,
)
