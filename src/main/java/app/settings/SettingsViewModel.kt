package app.settings

import app.theme.ThemeKey
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main settings screen's actions: the media switches go through the customization component,
 * the theme, video generation and sign-out too; the rest open pages through the host.
 */
class SettingsViewModel(
    private val component: GrokCustomizationComponent,
    private val scope: CoroutineScope,
    private val onEditProfile: () -> Unit,
    private val onUpgrade: () -> Unit,
    private val onManageSubscription: () -> Unit,
) {
    fun openEditProfile() = onEditProfile()

    fun openSuperGrok() = onUpgrade()

    fun manageSuperGrok() = onManageSubscription()

    fun setImagineAutoGenerateVideo(enabled: Boolean) {
        scope.launch { AutoGenerateVideoToggle(component, enabled)() }
    }

    fun setImagineFeedAutoPlay(enabled: Boolean) {
        scope.launch { FeedAutoPlayToggle(component, enabled)() }
    }

    fun selectTheme(theme: ThemeKey) {
        scope.launch { ThemeSelection(theme, component)() }
    }

    fun setVideoGenerationEnabled(enabled: Boolean) {
        scope.launch { VideoGenerationSettingUpdate(component, enabled)() }
    }

    /** Opens the support SDK's help centre. */
    fun openHelpCenter() = Intercom.client().present(IntercomSpace.HelpCenter)

    /** Opens the support SDK's form that sends a report of an issue. */
    fun reportIssue() = Intercom.client().present(IntercomSpace.Tickets)

    fun signOut() {
        scope.launch { CallbackDispatch(component)() }
    }
}
