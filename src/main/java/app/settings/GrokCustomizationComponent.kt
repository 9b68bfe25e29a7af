/*
 * Holds the customization settings state in one MutableStateFlow of ComposedResult, and exposes
 * its constructor dependencies so that separate action classes can log events, write remote
 * config, call the backend and replace that state. Construction registers a lifecycle observer and
 * then starts work on its own scope. That work is a one-time pass that fills the flag-, profile-,
 * environment- and backend-derived fields, plus three loader coroutines and two remote-config
 * collectors. These writers run concurrently, so the initial defaults stay visible until each one
 * lands its update.
 */
package app.settings

import Xe.collectIn
import Xe.launch
import Yd.componentScope
import A9.GrokCustomizationLifecycle
import B9.wrap
import E0.GrokCustomizeComponent
import E0.GrokCustomizeComponentFactory
import app.theme.ThemeKey
import g0.RemoteConfig
import h.Analytics
import h.FeatureFlagClient
import h.FeatureFlagKey
import grok.environment.EnvironmentMode
import kotlinx.coroutines.flow.MutableStateFlow
import state.serializer.AccountInfo
import o9.ComponentContext
import p0.CredentialsRepository
import p0.SearchRepository
import S1.BackendApi
import userprofile.data.LoggedInUserProfileData
import userprofile.data.ModelResolver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.update

/**
 * Component backing the customization settings.
 */
@Suppress("LongParameterList")
class GrokCustomizationComponent(
    componentContext: ComponentContext,
    config: UriResolverConfig,
    settings: SearchRepository,
    eventLogger: Analytics,
    credentialRepository: CredentialsRepository,
    loggedInUserProfileRepository: ModelResolver,
    backend: BackendApi,
    featureFlagClient: FeatureFlagClient,
    accountInfo: AccountInfo,
    ioDispatcher: CoroutineContext,
    remoteConfig: RemoteConfig,
    grokCustomizeComponentFactory: GrokCustomizeComponentFactory,
    val actions: SettingsActions = SettingsActions(),
) : ComponentContext by componentContext {
    /**
     * Every coroutine and collector started in init is launched in this scope, built from the
     * injected ioDispatcher.
     */
    private val scope = componentScope(ioDispatcher)

    /**
     * These defaults are shown until the init coroutines overwrite them; video generation, CLI,
     * auto-video and feed autoplay start true, and the other flags start false or null.
     */
    val customizationState = MutableStateFlow(
        ComposedResult(
            selectedTheme = ThemeKey.STANDARD,
            selectedThemeOverride = null,
            dragProgress = null,
            isCustomerSupportEnabled = false,
            isReportIssueEnabled = false,
            isCliEnabled = true,
            isVideoGenerationEnabled = true,
            isProfileEditEnabled = false,
            isSuperGrokSettingsEnabled = false,
            isAutoGenerateVideoEnabled = true,
            isProdEnv = false,
            isFeedVideoAutoPlayEnabled = true,
            isEnvironmentOverrideEnabled = false,
        ),
    )
    /**
     * This is the same instance as customizationState, not a snapshot, so it reflects every later
     * update.
     */
    val initialCustomizationState: MutableStateFlow<ComposedResult> = customizationState

    /**
     * Child customize component.
     */
    val logger: GrokCustomizeComponent = grokCustomizeComponentFactory.create(
        wrap("GrokCustomizationComponent"),
    )

    val config: UriResolverConfig = config

    val settings: SearchRepository = settings

    val eventLogger: Analytics = eventLogger

    /**
     * Alias for eventLogger; both names return the same instance.
     */
    val analytics: Analytics get() = eventLogger

    val profileRefresher: CredentialsRepository = credentialRepository

    val stateHolder: ModelResolver = loggedInUserProfileRepository

    val backend: BackendApi = backend

    val flagProvider: FeatureFlagClient = featureFlagClient

    val accountInfo: AccountInfo = accountInfo

    val ioContext: CoroutineContext = ioDispatcher

    val remoteConfig: RemoteConfig = remoteConfig

    init {
        componentContext.lifecycle.subscribe(GrokCustomizationLifecycle(componentContext.lifecycle, this))
        scope.launch {
            val isCustomerSupportEnabled =
                featureFlagClient.isEnabled(FeatureFlagKey.CUSTOMER_SUPPORT_ENABLED)
            val isProfileEditEnabled =
                featureFlagClient.isEnabled(FeatureFlagKey.ANDROID_EDIT_PROFILE_ENABLED)
            val isShowDebugMenuEnabled =
                featureFlagClient.isEnabled(FeatureFlagKey.ANDROID_SHOW_DEBUG_MENU)
            val profileState = loggedInUserProfileRepository.state.value
            // True only when the profile state is LoggedInUserProfileData and its email contains
            // the internal domain; any other state, or a null email, gives false.
            val internalEmailDomainGate = (profileState as? LoggedInUserProfileData)
                ?.email
                ?.contains("@company.example") == true
            val environmentState = accountInfo.environment
                .flow
                .value
            val isProdEnvironment = environmentState.mode == EnvironmentMode.PROD
            // Offered outside prod, or in prod to internal accounts with the debug menu enabled.
            val environmentOverrideSurfaced =
                !isProdEnvironment || (isShowDebugMenuEnabled && internalEmailDomainGate)
            // Compare-and-set loop: if another coroutine, such as a remote-config collector,
            // changed the state between the read and the write, the copy is rebuilt from the fresh
            // value so that coroutine's fields are not lost. Each retry calls the backend and
            // queries the report-issue and SuperGrok flags again.
            while (true) {
                val oldValue = customizationState.value
                val newValue =
                    oldValue.copy(
                        isCustomerSupportEnabled = isCustomerSupportEnabled,
                        isVideoGenerationEnabled = backend.isPremium(),
                        isCliEnabled = backend.hasAccount(),
                        isReportIssueEnabled = when {
                            // Report issue is hidden whenever customer support is on, and its flag
                            // is queried only when customer support is off.
                            isCustomerSupportEnabled -> false
                            else -> featureFlagClient.isEnabled(FeatureFlagKey.ANDROID_REPORT_AN_ISSUE_ENABLED)
                        },
                        isProfileEditEnabled = isProfileEditEnabled,
                        isSuperGrokSettingsEnabled =
                            featureFlagClient.isEnabled(FeatureFlagKey.ANDROID_SUPERGROK_SETTINGS_ENABLED),
                        isEnvironmentOverrideEnabled = environmentOverrideSurfaced,
                    )
                if (customizationState.compareAndSet(oldValue, newValue)) break
            }
        }
        // The three loaders receive this component and run concurrently with the pass above, so
        // launch order does not fix the order in which their updates land.
        scope.launch(block = ModelLoader(this@GrokCustomizationComponent))
        scope.launch(block = ProfileLoader(this@GrokCustomizationComponent))
        scope.launch(block = StateLoader(this@GrokCustomizationComponent))
        // The stored key means "off", so the value is negated. With no stored value, the default
        // false yields enabled true. Using update keeps this write atomic against the other
        // writers.
        remoteConfig.observeBoolean("imagine_auto_generate_video_on_image_upload_off", false)
            .collectIn(scope) { isAutoGenerateVideoOff ->
                customizationState.update { it.copy(isAutoGenerateVideoEnabled = !isAutoGenerateVideoOff) }
            }
        // Same inversion as above for feed autoplay: a stored true makes
        // isFeedVideoAutoPlayEnabled false.
        remoteConfig.observeBoolean("imagine_feed_video_auto_play_off", false)
            .collectIn(scope) { isFeedAutoPlayOff ->
                customizationState.update { it.copy(isFeedVideoAutoPlayEnabled = !isFeedAutoPlayOff) }
            }
    }
}
