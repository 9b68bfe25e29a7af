package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.SettingsViewModel
import app.settings.SubscriptionStatus
import composebridge.runComposable
import theme.ThemeKey

/**
 * The sections of the main settings screen's column (`SettingsContent` kind 0), each drawn in the
 * column with the composer passed by hand. Sections whose rows nothing in the tree shows (the
 * tertiary section, the options of a feature) draw only what their arguments carry.
 */
@Suppress("UNUSED_PARAMETER")
object SettingsSections {
    /** The SuperGrok member's section: the plan's row. */
    @JvmStatic
    fun enabledSection(column: ColumnScope, viewModel: SettingsViewModel, composer: Composer, changed: Int) =
        runComposable(composer) { SectionRow("SuperGrok", null) }

    /** The upgrade offer: a row that opens SuperGrok, [highlighted] when the host points at it. */
    @JvmStatic
    fun superGrokUpsell(column: ColumnScope, highlighted: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        runComposable(composer) { SectionRow(if (highlighted) "Upgrade to SuperGrok •" else "Upgrade to SuperGrok", onClick) }

    /** The theme: the one in use; a tap picks the other one. */
    @JvmStatic
    fun themeSection(column: ColumnScope, theme: ThemeKey, viewModel: SettingsViewModel, composer: Composer, changed: Int) =
        runComposable(composer) {
            val other = if (theme.isLightsOut) ThemeKey.STANDARD else ThemeKey.LIGHTS_OUT
            SectionRow(if (theme.isLightsOut) "Theme: Lights out" else "Theme: Standard") { viewModel.selectTheme(other) }
        }

    /** The two preference switches, as the screen's state has them. */
    @JvmStatic
    fun preferencesSection(
        column: ColumnScope, primary: Boolean, secondary: Boolean, viewModel: SettingsViewModel, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        SwitchRow("Preference 1", primary, null)
        SwitchRow("Preference 2", secondary, null)
    }

    /** The video generation setting: its switch, as the feature toggle has it. */
    @JvmStatic
    fun optionsSection(
        column: ColumnScope, isSuper: Boolean, featureEnabled: Boolean, viewModel: SettingsViewModel, composer: Composer, changed: Int,
    ) = runComposable(composer) { SwitchRow("Video generation", featureEnabled, viewModel::setVideoGenerationEnabled) }

    /**
     * Imagine's media switches: auto-generate a video for an uploaded image, and play the feed's
     * videos by themselves; each switch hands its new value to its callback.
     */
    @JvmStatic
    fun imagineSection(
        column: ColumnScope,
        autoGenerateVideo: Boolean,
        onAutoGenerateVideo: (Boolean) -> Unit,
        feedAutoPlay: Boolean,
        onFeedAutoPlay: (Boolean) -> Unit,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        SwitchRow("Auto-generate video", autoGenerateVideo, onAutoGenerateVideo)
        SwitchRow("Autoplay feed videos", feedAutoPlay, onFeedAutoPlay)
    }

    /** The subscription: its name and a row that manages it. */
    @JvmStatic
    fun manageSubscriptionSection(
        column: ColumnScope, subscription: SubscriptionStatus, onManage: () -> Unit, composer: Composer, changed: Int,
    ) = runComposable(composer) { SectionRow("Manage ${subscription.subscriptionName ?: "subscription"}", onManage) }

    /** Customer support (shown while its flag is on): a row that opens the help centre. */
    @JvmStatic
    fun extraSection(column: ColumnScope, viewModel: SettingsViewModel, composer: Composer, changed: Int) =
        runComposable(composer) { SectionRow("Help", viewModel::openHelpCenter) }

    /** Reporting an issue (shown while its flag is on and customer support is off): a row that opens the report form. */
    @JvmStatic
    fun secondarySection(column: ColumnScope, viewModel: SettingsViewModel, composer: Composer, changed: Int) =
        runComposable(composer) { SectionRow("Report an issue", viewModel::reportIssue) }

    /** A section shown when the screen's state makes it visible; nothing in the tree shows its rows. */
    @JvmStatic
    fun tertiarySection(column: ColumnScope, viewModel: SettingsViewModel, composer: Composer, changed: Int) = Unit

    /** For users without SuperGrok: a row that opens SuperGrok. */
    @JvmStatic
    fun disabledSection(column: ColumnScope, viewModel: SettingsViewModel, composer: Composer, changed: Int) =
        runComposable(composer) { SectionRow("SuperGrok", viewModel::openSuperGrok) }

    /** The foot of the column: sign out, and the app's name. */
    @JvmStatic
    fun footer(viewModel: SettingsViewModel, composer: Composer, changed: Int) =
        runComposable(composer) {
            SectionRow("Sign out", viewModel::signOut)
            Text("Grok", Modifier.padding(16.dp))
        }
}

@Composable
private fun SectionRow(title: String, onClick: (() -> Unit)?) {
    val modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Text(title, modifier.fillMaxWidth().padding(16.dp))
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = onCheckedChange != null)
    }
}
