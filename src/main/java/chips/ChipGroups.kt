package chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import models.ChipGroupState

/** Chip groups, for code in compiled-Compose form. */
object ChipGroups {
    /**
     * One chip per entry of [available] in a wrapping row, selected when [selected] holds it; a tap
     * hands [onChange] the entry and whether it is now selected. [state] is the group the lists come from.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        available: List<*>, selected: List<*>, state: ChipGroupState, onChange: (Any?, Any?) -> Any?, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            FlowRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (entry in available) {
                    val isSelected = entry in selected
                    FilterChip(
                        selected = isSelected,
                        onClick = { onChange(entry, !isSelected) },
                        label = { Text(entry.toString()) },
                    )
                }
            }
        }
    }
}
