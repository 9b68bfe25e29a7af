package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import config.EntryConfig

/** Rows of option lists (compiled-Compose form). */
object OptionRows {
    /**
     * One option [text] with the entry's current [value]: tapping the row (or its radio button,
     * checked by [selected]) runs [onClick]; a Boolean value shows a switch that hands the new
     * value to [onValue], another value is shown as text; a selected entry that [config] lets be
     * cleared gets a clear button that runs [onClear]. A disabled entry takes no input.
     */
    @Suppress("UNCHECKED_CAST")
    fun optionRow(
        text: String,
        value: Any?,
        selected: Boolean,
        config: EntryConfig,
        onClick: Function0<*>,
        onClear: Function0<*>,
        onValue: Function1<*, *>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val valueAction = onValue as (Any?) -> Any?
        runComposable(composer) {
            Row(
                modifier.clickable(enabled = config.enabled) { onClick.invoke() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = { onClick.invoke() }, enabled = config.enabled)
                Text(text, Modifier.weight(1f).padding(horizontal = 8.dp))
                if (value is Boolean) {
                    Switch(checked = value, onCheckedChange = { valueAction(it) }, enabled = config.enabled)
                } else if (value != null) {
                    Text(value.toString())
                }
                if (selected && config.clearable) {
                    IconButton(onClick = { onClear.invoke() }, enabled = config.enabled) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}
