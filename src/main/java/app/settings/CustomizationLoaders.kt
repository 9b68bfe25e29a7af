package app.settings

import grok.environment.GrokEnvironmentMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/** Keeps isProdEnv in step with the account's environment. */
class ModelLoader(private val component: GrokCustomizationComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.accountInfo.environment.flow.collect { environment ->
            val isProd = environment.mode == GrokEnvironmentMode.PROD
            component.customizationState.update { it.copy(isProdEnv = isProd) }
        }
    }
}

/** Re-reads whether an account is signed in each time the profile changes. */
class ProfileLoader(private val component: GrokCustomizationComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.stateHolder.state.collect {
            val hasAccount = component.backend.hasAccount()
            component.customizationState.update { it.copy(isCliEnabled = hasAccount) }
        }
    }
}

/** Keeps the selected theme and its override in step with the stored settings. */
class StateLoader(private val component: GrokCustomizationComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(component.settings.theme, component.settings.themeOverride) { theme, override -> theme to override }
            .collect { (theme, override) ->
                component.customizationState.update { it.copy(selectedTheme = theme, selectedThemeOverride = override) }
            }
    }
}
