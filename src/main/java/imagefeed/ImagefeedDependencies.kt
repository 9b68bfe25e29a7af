package imagefeed

import android.content.Context
import javax.inject.Provider

/** What the media screens opened from the root stack (the lightbox) are built from. */
class ImagefeedDependencies(val mediaDependencies: Media) {
    /** The media providers, read once per created component. */
    class Media(
        val mediaDataStore: Provider<Any>,
        val mediaActionHandler: Provider<Any>,
        val imagineConfigController: Provider<Any>,
        val booleanPreferenceDataStore: Provider<Any>,
        val videoGenerationRepository: Provider<Any>,
        val imageUploadRepository: Provider<Any>,
        val imageEditRepository: Provider<Any>,
        val coroutineScope: Provider<Any>,
        val context: Lazy<Context>,
        val analytics: Provider<Any>,
        val audioEventHandler: Provider<Any>,
        val loggingHelper: Provider<Any>,
    )
}
