package mainsettings

import analytics.EventLogger
import analytics.FeatureFlagProvider
import auth.AuthManager
import billing.SubscriptionManager
import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import preferences.AppPreferences
import preferences.UserSettings
import presentation.DialogController
import profile.ProfileRepository
import storage.KeyValueStore

/** Ten callbacks of the main settings screen, filled in by position. */
class Bundle10 {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null
    var eighth: Any? = null
    var ninth: Any? = null
    var tenth: Any? = null
}

/** Builds the main settings screen from ten providers, read by position. */
class MainSettingsFactory(val providers: Providers) : app.settings.SettingsMainDependencies {
    /** User settings, logger, preferences, profile, key-value store, flags, auth, context, subscriptions, dialogs. */
    class Providers(
        val first: Provider<*>,
        val second: Provider<*>,
        val third: Provider<*>,
        val fourth: Provider<*>,
        val fifth: Provider<*>,
        val sixth: Provider<*>,
        val seventh: Provider<*>,
        val eighth: Provider<*>,
        val ninth: Provider<*>,
        val tenth: Provider<*>,
    )
}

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
) : ComponentContext by componentContext
