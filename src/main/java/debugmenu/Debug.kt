package debugmenu

import adapters.BackCallbacks
import auth.AuthManager
import com.arkivanov.decompose.ComponentContext
import grok.environment.GrokEnvironmentConfig
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import kotlinx.coroutines.flow.StateFlow
import preferences.AppPreferences
import kotlin.coroutines.CoroutineContext

/** The debug settings screen's factory, under the name the settings stack reads it by. */
typealias DebugFactory = debug.DebugSettingsComponentFactory

/**
 * The debug settings screen: it shows and switches the environment setting that [authManager] holds (the app's
 * stored environment), between production and a custom address.
 */
class DebugComponent(
    componentContext: ComponentContext,
    val callbacks: BackCallbacks,
    val authManager: AuthManager,
    val preferences: AppPreferences,
    val context: CoroutineContext,
) : ComponentContext by componentContext {
    /** The environment in force. */
    val environment: StateFlow<GrokEnvironmentState> get() = authManager.stateHolder.state

    /** The custom endpoints that a switch to the custom address keeps: the ones in force when the page opened, if custom. */
    val customConfig: GrokEnvironmentConfig =
        environment.value.takeIf { it.mode == GrokEnvironmentMode.CUSTOM }?.config ?: GrokEnvironmentConfig.GROK_DEFAULT

    fun onProductionSelected() {
        authManager.stateHolder.state.value = GrokEnvironmentState.DEFAULT
    }

    /** Switches to the custom address [host], with the custom endpoints' other addresses. */
    fun onCustomSelected(host: String) {
        authManager.stateHolder.state.value = GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, customConfig.copy(host = host))
    }
}
