package settingsui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable
import theme.ThemeKey

/** Rows of the settings screens, for code in compiled-Compose form. */
object SettingsRows {
    /** One chip per theme variant in [row], [current] selected; a tap hands the variant to [onSelect]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun themePicker(row: RowScope, onSelect: (Any?) -> Any?, current: ThemeKey, composer: Composer, changed: Int) {
        runComposable(composer) {
            for (key in ThemeKey.entries) {
                FilterChip(
                    selected = key == current,
                    onClick = { onSelect(key) },
                    label = { Text(if (key.isLightsOut) "Lights out" else "Standard") },
                )
            }
        }
    }
}
