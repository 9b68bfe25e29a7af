// A filter option as a chip, in compiled-Compose form: a tap selects it, handing the option to onSelect and its value to onValue.
package pickers

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import filters.FilterOption

object OptionPickers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun picker(option: FilterOption, onValue: Any, onSelect: Any, modifier: Modifier, composer: Composer, changed: Int) =
        runComposable(composer) {
            FilterChip(
                selected = option.selected,
                onClick = {
                    (onSelect as (Any?) -> Any?).invoke(option)
                    (onValue as (Any?) -> Any?).invoke(option.value)
                },
                label = { Text(option.label) },
                modifier = modifier,
            )
        }
}
