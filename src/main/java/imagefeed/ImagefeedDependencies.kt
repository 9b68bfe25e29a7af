package imagefeed

import android.content.Context
import app.analytics.Analytics
import app.caldaza.work.VideoGenerationRepository
import app.imageedit.ImageEditRepository
import app.images.ImageRequestQueue
import app.lifecycle.LifecycleBinder
import app.media.actions.MediaActionHandler2
import app.navigation.BackDispatcher
import app.preferences.PreferenceStore
import app.tracking.AnalyticsTracker
import imagine.config.ImagineConfigLoader
import imagine.upload.ImagineImageUploadRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** What the media screens opened from the root stack (the lightbox) are built from. */
class ImagefeedDependencies(val mediaDependencies: Media) {
    /** The media providers, read once per created component. */
    class Media internal constructor(
        val mediaDataStore: Provider<ImageRequestQueue>,
        val mediaActionHandler: Provider<MediaActionHandler2>,
        val imagineConfigController: Provider<ImagineConfigLoader>,
        val booleanPreferenceDataStore: Provider<PreferenceStore>,
        internal val videoGenerationRepository: Provider<VideoGenerationRepository?>,
        val imageUploadRepository: Provider<ImagineImageUploadRepository?>,
        val imageEditRepository: Provider<ImageEditRepository>,
        val coroutineScope: Provider<CoroutineScope>,
        val context: Lazy<Context>,
        val analytics: Provider<Analytics>,
        val analyticsTracker: Provider<AnalyticsTracker>,
        val audioEventHandler: Provider<BackDispatcher>,
        val loggingHelper: Provider<LifecycleBinder>,
    )
}
