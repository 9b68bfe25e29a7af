package debugmenu

import adapters.BackCallbacks
import auth.AuthManager
import com.arkivanov.decompose.ComponentContext
import preferences.AppPreferences
import kotlin.coroutines.CoroutineContext

/** The debug settings screen's factory, under the name the settings stack reads it by. */
typealias DebugFactory = debug.DebugSettingsComponentFactory

/** The debug settings screen. */
class DebugComponent(
    componentContext: ComponentContext,
    val callbacks: BackCallbacks,
    val authManager: AuthManager,
    val preferences: AppPreferences,
    val context: CoroutineContext,
) : ComponentContext by componentContext
