/*
 * One provider class whose get builds one of six different objects, chosen by factoryId, from the
 * values of its two upstream providers. Each branch fetches both dependencies and casts them to
 * the types it expects, so the providers must be wired in the order that branch reads them. Ids 0
 * to 4 each build one service class. Every other id, including negative ones, builds a gRPC client
 * pointed at the current environment's base URL.
 */
package imagine.config

import B9.i_2
import Vf.a
import cf.c_2
import chat.ChatStreamer
import com.squareup.wire.GrpcClient
import core.Analytics
import core.FeatureFlagClient
import credentials.CredentialsRepository
import environment.GrokEnvironment
import grok.environment.GrokEnvironmentState
import medialogging.MediaAnalyticsLogger
import medialogging.MediaCache
import okhttp3.OkHttpClient
import preferences.ConfigSource
import preferences.UserPreferencesDataStoreFactory
import app.grok2.GrokConfigManager
import voice.VoiceSessionFactory

// Shared provider for several bindings; factoryId selects which one is built
class ImagineProviderFactory(
    val dataSourceProvider1: a<*>,
    val dataSourceProvider2: a<*>,
    val factoryId: Int,
) : c_2<Any> {
    /**
     * A new object is constructed on every call, and both dependencies are fetched anew each time,
     * since this class keeps no instance between calls.
     */
    override fun get(): Any {
        when (factoryId) {
            0 -> {
                // The as casts throw ClassCastException if a provider supplies a different type,
                // so a misordered pair fails here at first use.
                val featureFlags = dataSourceProvider1.get() as FeatureFlagClient
                val configSource = dataSourceProvider2.get() as ConfigSource
                return ImagineConfigLoader(featureFlags, configSource)
            }
            1 -> {
                val auth = dataSourceProvider1.get() as Analytics
                val sdk = dataSourceProvider2.get() as MediaCache
                return MediaAnalyticsLogger(auth, sdk)
            }
            2 -> {
                val credentialsRepository = dataSourceProvider1.get() as CredentialsRepository
                val featureFlags = dataSourceProvider2.get() as FeatureFlagClient
                return GrokConfigManager(credentialsRepository, featureFlags)
            }
            3 -> {
                val keyvalueStoreFactory = dataSourceProvider1.get() as UserPreferencesDataStoreFactory
                val analytics = dataSourceProvider2.get() as Analytics
                return ChatStreamer(keyvalueStoreFactory, analytics)
            }
            4 -> {
                val featureFlags = dataSourceProvider1.get() as FeatureFlagClient
                val grokEnvironment = dataSourceProvider2.get() as GrokEnvironment
                return VoiceSessionFactory(featureFlags, grokEnvironment)
            }
            else -> {
                val httpClient = dataSourceProvider1.get() as OkHttpClient
                val grokEnvironment = dataSourceProvider2.get() as GrokEnvironment
                // The state is read once, so the built client keeps this base URL. A later
                // environment change only takes effect when get is called again.
                val snapshot = grokEnvironment.stateHolder.state.value
                // This throws if the current state value is not a GrokEnvironmentState.
                val environment = snapshot as GrokEnvironmentState
                val baseUrl = environment.config.baseUrl
                // The Wire builder is given the base URL and the shared OkHttpClient, so calls go
                // through that client's connection pool and interceptors.
                val builder = GrpcClient.Builder()
                val builder2 = builder.baseUrl(baseUrl)
                val builder3 = builder2.client(httpClient)
                // Effectively disables request compression
                val builder4 = builder3.minMessageToCompress(9223372036854775807L)
                val client = builder4.build()
                i_2.k(client, "Cannot return null from a non-@Nullable @Provides method")
                return client
            }
        }
    }
}
