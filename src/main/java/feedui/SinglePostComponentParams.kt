package feedui

/** What a single post screen is built from. */
class SinglePostComponentParams(
    val mediaDataStore: Any?,
    val mediaActionHandler: Any?,
    val imagineConfigController: Any?,
    val booleanPreferenceDataStore: Any?,
    val videoGenerationRepository: Any?,
    val imageUploadRepository: Any?,
    val imageEditRepository: Any?,
    val coroutineScope: Any?,
    val context: Any?,
    val analytics: Any?,
    val audioEventHandler: Any?,
    val loggingHelper: Any?,
)
