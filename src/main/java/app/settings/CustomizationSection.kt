package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import feature.FeatureToggle
import theme.ThemeKey

/**
 * The main settings screen's customization body: [SettingsContent]'s scaffold body (kind 1) over a
 * [SettingsViewModel] of [component], its state (and the video generation switch's toggle) following
 * the component's customization state.
 */
@Composable
internal fun CustomizationSection(component: GrokCustomizationComponent) {
    val scope = rememberCoroutineScope()
    val viewModel = remember(component) {
        SettingsViewModel(
            component, scope,
            onEditProfile = { component.actions.onEditProfile.invoke() },
            onUpgrade = { component.actions.onUpgrade.invoke("settings") },
            onManageSubscription = {},
        )
    }
    val uiState = remember(component) { mutableStateOf(SettingsUiState()) }
    val extraState = remember(component) { mutableStateOf(FeatureToggle(true)) }
    LaunchedEffect(component) {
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
    val content = remember(viewModel) { SettingsContent(null, false, viewModel, null, uiState, extraState, 1) }
    content.invoke(PaddingValues(0.dp), currentComposer, 0)
}
