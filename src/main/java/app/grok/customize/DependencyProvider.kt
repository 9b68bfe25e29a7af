/*
 * Maps an integer kind to one binding built from a single upstream provider, so one class covers
 * twenty-two different objects. get() reads the upstream value on each call and casts it to the
 * type that kind expects. It then either wraps that value, returns it unchanged or derives a new
 * client from it. A wrong upstream type fails with ClassCastException at that cast, not when the
 * provider is constructed.
 */
package app.grok.customize

import app.auth.CredentialsProvider
import app.auth.CredentialsRepository
import app.auth.HeaderInterceptor
import app.events.EventLogger
import app.experiments.ExperimentReader
import app.flags.FlagReader
import app.http.HttpFileLoader
import app.interceptors.InterceptorSet
import app.media.MediaSourceFactory
import app.metrics.MetricsLogger
import app.player.PlayerSourceProvider
import app.prefs.PreferenceStore
import app.profile.ProfileStore
import app.rollout.RolloutReader
import app.search.component.FeatureFlagClient
import app.search.component.FlagPreferencesStore
import app.search.component.GrokAnalytics
import app.service.ServiceImpl
import app.settings.SettingsStore
import app.toggles.ToggleReader
import app.tracking.TrackingLogger
import app.usage.UsageLogger
import app.userprefs.UserPreferencesDataStoreFactory
import app.userprefs.UserPreferencesStore
import app.userprefs.UserSettingsStore
import dagger.internal.Factory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** Provides one binding, chosen by [kind], built from the single upstream [provider]. */
class DependencyProvider(val provider: Provider<*>, val kind: Int) : Factory<Any> {

    /**
     * Fixes kind to 16, so get() wraps the given header interceptor in an InterceptorSet.
     */
    constructor(headerInterceptor: Provider<*>, interceptorFactory: Factory<*>) : this(headerInterceptor, 16)

    /**
     * Nothing is cached: every call reads provider again, and every kind except 3 and 14
     * constructs a new object, so any single-instance scoping has to happen outside this class.
     */
    override fun get(): Any {
        val provider = this.provider
        return when (kind) {
            0 -> PresetsRepository(provider.get() as FeatureFlagClient)
            1 -> HttpFileLoader(provider.get() as OkHttpClient)
            2 -> EventLogger(provider.get() as GrokAnalytics)
            3 -> provider.get() as OkHttpClient
            // newBuilder copies the upstream client's configuration and shares its connection pool
            // and dispatcher. It then sets the read timeout and ping interval to 30 seconds and
            // turns on retry after connection failure, leaving the upstream client unchanged.
            4 -> (provider.get() as OkHttpClient).newBuilder()
                .readTimeout(30L, TimeUnit.SECONDS)
                .pingInterval(30L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
            5 -> FlagReader(provider.get() as FeatureFlagClient)
            6 -> ToggleReader(provider.get() as FeatureFlagClient)
            7 -> MetricsLogger(provider.get() as GrokAnalytics)
            8 -> PreferenceStore(provider.get() as UserPreferencesDataStoreFactory)
            9 -> SettingsStore(provider.get() as UserPreferencesDataStoreFactory)
            10 -> ProfileStore(provider.get() as UserPreferencesDataStoreFactory)
            11 -> UserPreferencesStore(provider.get() as UserPreferencesDataStoreFactory)
            12 -> UserSettingsStore(provider.get() as UserPreferencesDataStoreFactory)
            13 -> FlagPreferencesStore(provider.get() as UserPreferencesDataStoreFactory)
            14 -> provider.get() as ServiceImpl
            15 -> CredentialsProvider(provider.get() as CredentialsRepository)
            // listOfNotNull drops the null entry, so the set holds exactly one interceptor, the
            // header interceptor.
            16 -> InterceptorSet(listOfNotNull<Interceptor>(provider.get() as HeaderInterceptor, null))
            17 -> RolloutReader(provider.get() as FeatureFlagClient)
            18 -> TrackingLogger(provider.get() as GrokAnalytics)
            19 -> UsageLogger(provider.get() as GrokAnalytics)
            // 20 is the last explicit kind; any other value, including negatives and values above
            // 20, falls through to the PlayerSourceProvider branch.
            20 -> ExperimentReader(provider.get() as FeatureFlagClient)
            else -> PlayerSourceProvider(provider.get() as MediaSourceFactory)
        }
    }
}
