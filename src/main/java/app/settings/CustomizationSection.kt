/*
 * Builds the customization part of the main settings screen by mirroring two flows into Compose
 * state and handing that state to SettingsContent. One effect copies the component's customization
 * state into a SettingsUiState and a FeatureToggle. Another derives the subscription status from
 * the profile refresher's loaded credentials. Both effects are keyed on the component, so they
 * restart when a different component is passed.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dispatch3.CallbackReference
import feature.FeatureToggle
import p0.LoadedState
import theme.ThemeKey

/**
 * The main settings screen's customization body: [SettingsContent]'s column content (kind 0, as part of the
 * settings page's scrolling list) over a
 * [SettingsViewModel] of [component], its state (and the video generation switch's toggle) following
 * the component's customization state, and its subscription status the signed-in user's subscriptions.
 */
@Composable
internal fun CustomizationSection(component: GrokCustomizationComponent) {
    val scope = rememberCoroutineScope()
    val viewModel = remember(component) {
        SettingsViewModel(
            component, scope,
            onEditProfile = { component.actions.onEditProfile.invoke() },
            onUpgrade = { CallbackReference(0, component, GrokCustomizationComponent::class.java, "onUpgrade", "onUpgrade()V", 0, 11).invoke() },
            onManageSubscription = {},
        )
    }
    // Both holders are keyed on the component, so a new component starts from the defaults
    // (SettingsUiState(), toggle on) until its flows emit.
    val uiState = remember(component) { mutableStateOf(SettingsUiState()) }
    val extraState = remember(component) { mutableStateOf(FeatureToggle(true)) }
    LaunchedEffect(component) {
        // The theme takes the override first, then the selected theme. With neither set, it falls
        // back to STANDARD.
        component.customizationState.collect { state ->
            uiState.value = uiState.value.copy(
                theme = state.selectedThemeOverride ?: state.selectedTheme ?: ThemeKey.STANDARD,
                imagineAutoGenerateVideo = state.isAutoGenerateVideoEnabled,
                imagineFeedAutoPlay = state.isFeedVideoAutoPlayEnabled,
                extraSectionVisible = state.isCustomerSupportEnabled,
                secondarySectionVisible = state.isReportIssueEnabled,
            )
            extraState.value = FeatureToggle(state.isVideoGenerationEnabled)
        }
    }
    LaunchedEffect(component) {
        // Any state that is not a LoadedState, or whose credentials are not AuthCredentials,
        // yields a null subscription.
        component.profileRefresher.state.collect { state ->
            uiState.value = uiState.value.copy(subscription = subscriptionStatus((state as? LoadedState)?.credentials))
        }
    }
    val status = uiState.value.subscription
    // Keyed on the view model and status, so the content is rebuilt only when the subscription
    // changes. uiState and extraState go in as holders, so their other changes reach it without a
    // rebuild. The flag is true only for a non-null status with hasSuperGrokOrPremiumPlus.
    val content = remember(viewModel, status) {
        SettingsContent(null, status?.hasSuperGrokOrPremiumPlus == true, viewModel, status, uiState, extraState, 0)
    }
    Column { content.invoke(this, currentComposer, 0) }
}
