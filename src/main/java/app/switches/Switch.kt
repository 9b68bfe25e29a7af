package app.switches

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** Setting switches. Called in compiled-Compose form. */
object Switch {
    /** A row with [title] and a switch for the setting [entry] of [settings], at [anchor]. */
    @JvmStatic
    fun settingSwitch(
        entry: Any?,
        anchor: Any?,
        title: String,
        settings: Any?,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        var checked by remember(entry) { mutableStateOf(false) }
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            androidx.compose.material3.Switch(checked = checked, onCheckedChange = { checked = it })
        }
    }

    /** A full-width row ending in a switch that shows [checked]; flipping it calls [onClick]. Restart: app.ui4.FlaggedCallbackLambda variant 6. */
    @JvmStatic
    fun SwitchRow(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer, checked: Boolean) =
        app.ui4.flaggedControl(composer, -307153520, checked, onClick, modifier, changed, 6) {
            app.ui4.FlaggedSwitchRow(checked, onClick, modifier)
        }
}
