package imagine

import analytics.Analytics
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.caldaza.work.VideoGenerationRepository
import app.flags.FeatureFlagClient
import app.screen.RepositoryComponent
import dagger.internal.DoubleCheck
import environment.GrokEnvironment
import imagine.config.ImagineConfigLoader
import imagine.config.ImagineProviderFactory
import imagine.config.baseUrl
import imagine.upload.ImagineImageUploadRepository
import kotlinx.coroutines.Dispatchers
import media.like.LikeRepository
import mediastore.ImageRequestQueue
import okhttp3.OkHttpClient
import okhttp3.Protocol
import preferences.ConfigSource
import upload.ApiClientImpl

/** The imagine settings (the config source of the media screens). */
private val Context.imagineSettings: DataStore<Preferences> by preferencesDataStore("imagine_settings")

/**
 * Binds the imagine repositories of the graph: the int preferences (the imagine settings' config source), the
 * upload of picked images, the feed's prompt templates (on the environment's REST base URL) and the pager of
 * the device's photos.
 */
object ImagineBindings {
    fun bind(repositories: RepositoryComponent) {
        val graph = repositories.appComponent
        val context = { graph.context.get() as Context }
        val baseUrl = { (graph.grokEnvironment.get() as GrokEnvironment).stateHolder.state.value.config.baseUrl }
        // REST calls go to the gRPC host, as the graph's gRPC client does: over cleartext, HTTP/2 with prior knowledge.
        val http = { if (baseUrl().startsWith("http:")) OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build() else OkHttpClient() }
        repositories.intPreferenceDataStore.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            ConfigSource(context().applicationContext.imagineSettings)
        }))
        // Uploads need the video repository, so nobody signed in gets none.
        repositories.imageUploadRepository.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            val settings = repositories.intPreferenceDataStore.get() as ConfigSource
            ImagineImageUploadRepository(
                ApiClientImpl(context(), http(), baseUrl()),
                repositories.mediaDataStore.get() as ImageRequestQueue,
                repositories.mediaLikeRepositoryV2.get() as LikeRepository,
                repositories.videoGenerationRepository.get() as VideoGenerationRepository,
                ImagineConfigLoader(graph.featureConfigRepository.get() as FeatureFlagClient, settings),
                graph.grokAnalytics.get() as Analytics,
                settings,
                graph.applicationScope,
                Dispatchers.IO,
            )
        }))
        repositories.templatesRepository.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            app.templates.TemplatesRepository(http(), baseUrl, Dispatchers.IO)
        }))
        repositories.localPhotosPager.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            localphotos.LocalPhotosPager(context())
        }))
    }
}

/** The imagine feature config's loader (kind 0 of [ImagineProviderFactory]): over the feature flags and the int preferences. */
val ImagineConfigController.loader: ImagineConfigLoader
    get() = ImagineProviderFactory(featureConfigRepository as javax.inject.Provider<*>, intPreferenceDataStore as javax.inject.Provider<*>, kind).get() as ImagineConfigLoader
