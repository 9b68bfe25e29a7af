package feedui

/** What the image feed screen is built from. */
class ImageFeedComponentParams(
    val imageFeedControllerFactory: Any?,
    val imagineConfigController: Any?,
    val imageGenWebSocketConnectionRegistry: Any?,
    val actionHandler: Any?,
    val mainMediaRepositoryFactory: Any?,
    val localPhotosController: Any?,
    val templatesRepository: Any?,
    val publicFeedProvider: Any?,
    val mediaLikeRepository: Any?,
    val analytics: Any?,
    val ageGatingRepository: Any?,
    val videoGenerationRepository: Any?,
    val credentialsRepository: Any?,
    val booleanPreferenceDataStore: Any?,
    val intPreferenceDataStore: Any?,
    val imagineLoggingHelper: Any?,
    val imageEditRepository: Any?,
    val localPhotosPermissionHelper: Any?,
    val imageUploadRepository: Any?,
    val coroutineScope: Any?,
    val tutorialSystemController: Any?,
    val inProgressMediaRepository: Any?,
    val audioEventHandler: Any?,
)
