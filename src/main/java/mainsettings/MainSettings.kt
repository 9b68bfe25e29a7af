package mainsettings

import analytics.EventLogger
import analytics.FeatureFlagProvider
import auth.AuthManager
import billing.SubscriptionManager
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import kotlin.coroutines.CoroutineContext
import preferences.AppPreferences
import preferences.UserSettings
import presentation.DialogController
import profile.ProfileRepository
import storage.KeyValueStore

/** Ten callbacks of the main settings screen, filled in by position: the settings root's slots. */
typealias Bundle10 = settings.RootSettingsParams

/** The main settings screen's factory (the screen graph's root settings factory), under the name the settings stack reads it by. */
typealias MainSettingsFactory = settings.RootSettingsComponentFactory

/** The main settings screen: its callbacks ([Bundle10]) and what it reads and changes. */
class MainSettingsComponent(
    componentContext: ComponentContext,
    val callbacks: Bundle10,
    val userSettings: UserSettings,
    val eventLogger: EventLogger,
    val preferences: AppPreferences,
    val profileRepository: ProfileRepository,
    val keyValueStore: KeyValueStore,
    val featureFlags: FeatureFlagProvider,
    val authManager: AuthManager,
    val context: CoroutineContext,
    val subscriptionManager: SubscriptionManager,
    val dialogController: DialogController,
) : ComponentContext by componentContext {
    /**
     * The customization settings shown on this screen, built once by [dialogController] over this screen's context;
     * its upgrade goes to the callbacks' fourth slot (the drawer's, which opens the subscription page).
     */
    val customization: app.settings.GrokCustomizationComponent by lazy {
        dialogController.create(
            this, eventLogger, preferences, profileRepository, featureFlags,
            authManager.stateHolder.state.value, context, { (callbacks.first as () -> Any?)() },
            { source -> (callbacks.fourth as (Any?) -> Any?)(source) },
        )
    }

    /**
     * The response-style presets shown from this screen (their editor opens in its slot), built by
     * [dialogController]'s customize factory over a child context of this screen.
     */
    val presets: app.grok.customize.GrokCustomizeComponent =
        dialogController.customizeFactory.create(childContext("presets"))
}
