package debugmenu

import adapters.BackCallbacks
import auth.AuthManager
import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider
import preferences.AppPreferences
import kotlin.coroutines.CoroutineContext

/** Builds the debug settings screen. */
class DebugFactory(val providers: Providers) : app.appearance.AppearanceDependencies {
    class Providers(
        val authManagerProvider: Provider<*>,
        val preferencesProvider: Provider<*>,
        val contextProvider: Provider<*>,
    )
}

/** The debug settings screen. */
class DebugComponent(
    componentContext: ComponentContext,
    val callbacks: BackCallbacks,
    val authManager: AuthManager,
    val preferences: AppPreferences,
    val context: CoroutineContext,
) : ComponentContext by componentContext
