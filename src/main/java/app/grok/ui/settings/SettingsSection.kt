package app.grok.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** How a settings section lays out its content. */
enum class SettingsSectionStyle {
    /** Full width, with the settings screen's horizontal padding. */
    Default,
}

/**
 * One block of a settings page: its content in a column that takes the page's width, padded by the
 * section's style.
 */
@Composable
fun SettingsSection(
    style: SettingsSectionStyle,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val padded = when (style) {
        SettingsSectionStyle.Default -> modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    }
    Column(modifier = padded) {
        content()
    }
}
