package imagefeed

import android.content.Context
import app.caldaza.work.VideoGenerationRepository
import app.flags.FeatureFlagClient
import app.imageedit.ImageEditRepository
import app.lifecycle.LifecycleBinder
import app.preferences.PreferenceStore
import app.screen.ScreenComponent
import app.tracking.AnalyticsTracker
import imagine.config.ImagineConfigLoader
import imagine.upload.ImagineImageUploadRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import media.LightboxActionHandler
import media.MediaActionHandlerV2
import preferences.ConfigSource

/**
 * What the lightbox of the root stack is built from, over the screen graph's providers: the
 * repository graph's media containers, image edits, video generation and likes, the screen's media
 * action handler and scope, the app's context and analytics. What the graphs don't bind yet (the
 * imagine config loader, the boolean preferences) is built here, once; the upload repository and the
 * imagine settings are the repository graph's. The video and upload repositories are those of the user signed in
 * when the lightbox opens: none while nobody is signed in (the graph builds none).
 */
fun ScreenComponent.imagefeedDependencies(): ImagefeedDependencies {
    val context = lazy { appComponent.context.get() as Context }
    val settings by lazy { repositoryComponent.intPreferenceDataStore.get() as ConfigSource }
    val configLoader by lazy { ImagineConfigLoader(appComponent.featureConfigRepository.get() as FeatureFlagClient, settings) }
    val actions by lazy { LightboxActionHandler(mediaActionHandlerV2, permissionRequesterProvider.a as activity.PermissionRequester) }
    return ImagefeedDependencies(
        ImagefeedDependencies.Media(
            mediaDataStore = typed(repositoryComponent.mediaDataStore),
            mediaActionHandler = Provider { actions },
            imagineConfigController = Provider { configLoader },
            booleanPreferenceDataStore = Provider { PreferenceStore(context.value) },
            videoGenerationRepository = Provider { runCatching { repositoryComponent.videoGenerationRepository.get() as VideoGenerationRepository }.getOrNull() },
            imageUploadRepository = Provider { runCatching { repositoryComponent.imageUploadRepository.get() as ImagineImageUploadRepository }.getOrNull() },
            imageEditRepository = typed<ImageEditRepository>(repositoryComponent.imageEditRepository),
            coroutineScope = typed<CoroutineScope>(coroutineScope),
            context = context,
            analytics = typed(appComponent.grokAnalytics),
            analyticsTracker = Provider { AnalyticsTracker() },
            audioEventHandler = Provider { com.arkivanov.essenty.backhandler.BackDispatcher() },
            // The graph binds no logging helper of the media screens: the lightbox's lifecycle is not logged.
            loggingHelper = Provider { LifecycleBinder { } },
        )
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> typed(provider: Provider<*>): Provider<T> = Provider { provider.get() as T }
