package components

import E0.GrokCustomizeComponent
import T1.ProfileBackend
import T1.ProfileSettingUpdate
import T1.ProfileSettingsContext
import T1.SetThemeSetting
import T1.SetVideoGenerationSetting
import app.di.ValueProvider
import app.grok.customize.CustomizeDependencies
import app.grok.customize.GrokCustomizeComponentFactory
import app.settings.GrokCustomizationComponent
import app.settings.SettingsActions
import app.settings.UriResolverConfig
import app.theme.ThemeKey
import app.upgrade.UpgradeAction
import com.arkivanov.decompose.ComponentContext
import dagger.internal.InstanceFactory
import javax.inject.Provider
import g0.RemoteConfig
import grok.environment.GrokEnvironmentState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import p0.CredentialsRepository
import p0.SearchRepository
import state.serializer.AccountInfo
import state.serializer.EnvironmentSource
import userprofile.data.LoggedInUserProfileData
import userprofile.data.ModelResolver

/** Builds the customization screen from the dependencies the screen graph hands it. */
class GrokCustomizationComponentFactory(val params: ComponentParams) {
    /** The customization settings kept for the app's run: the media switches by key. */
    val remoteConfig = RemoteConfig()

    /** The theme and video generation settings the customization screen stores. */
    val settingsStore = CustomizationSettingsStore()

    /**
     * The response-style presets' factory over the providers the screen graph hands this factory,
     * by position: the feature flags, the customization repository, the app-wide customization
     * state, the preset editor's factory and the main context.
     */
    val customizeFactory: GrokCustomizeComponentFactory = GrokCustomizeComponentFactory(
        CustomizeDependencies(
            params.first as Provider<*>, params.second as Provider<*>, params.third as Provider<*>,
            InstanceFactory.create((params.fourth as cf.b_2<*>).a) as InstanceFactory<*>, params.fifth as ValueProvider<*>, params.kind,
        ),
    )

    /**
     * The customization component over the main settings screen's [analytics], [credentials],
     * [profiles], [featureFlags] and [context]; [onSignOut] runs once sign-out has cleared the
     * credential; [onUpgrade] opens the subscription page for the screen it names.
     */
    fun create(
        componentContext: ComponentContext,
        analytics: h.Analytics,
        credentials: CredentialsRepository,
        profiles: ModelResolver,
        featureFlags: h.FeatureFlagClient,
        environment: GrokEnvironmentState,
        context: CoroutineContext,
        onSignOut: () -> Unit,
        onUpgrade: (String) -> Unit,
    ): GrokCustomizationComponent {
        settingsStore.profiles = profiles
        return GrokCustomizationComponent(
            componentContext, UriResolverConfig(onSignOut), settingsStore, analytics, credentials, profiles,
            settingsStore, featureFlags, AccountInfo(EnvironmentSource(environment)), context, remoteConfig,
            { tag -> GrokCustomizeComponent(tag) }, SettingsActions(onUpgrade = UpgradeAction(onUpgrade)),
        )
    }
}

/** Keeps the theme and the video generation setting that the customization screen sends. */
class CustomizationSettingsStore : ProfileBackend(), SearchRepository, ProfileSettingsContext {
    override val theme = MutableStateFlow(ThemeKey.STANDARD)
    override val themeOverride = MutableStateFlow<ThemeKey?>(null)
    val videoGenerationEnabled = MutableStateFlow(true)
    internal var profiles: ModelResolver? = null

    override val context: ProfileSettingsContext get() = this

    override suspend fun send(update: ProfileSettingUpdate) {
        when (update) {
            is SetThemeSetting -> ThemeKey.values().firstOrNull { it.name == update.theme }?.let { theme.value = it }
            is SetVideoGenerationSetting -> videoGenerationEnabled.value = update.enabled
        }
    }

    override suspend fun isPremium(): Boolean = videoGenerationEnabled.value

    override suspend fun hasAccount(): Boolean = profiles?.state?.value is LoggedInUserProfileData
}
