package chips

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import model.ChipState

/** Chips in compiled form. */
object ChipComposables {
    /** A filter chip with the chip's label, checked when selected. */
    @JvmStatic
    fun chip(state: ChipState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        FilterChip(selected = state.selected, onClick = {}, label = { Text(state.label) }, modifier = modifier)
    }

    /** One chip per chip on offer, checked when it is in [selected]. */
    @JvmStatic
    fun chipGroup(state: ChipGroupState, selected: List<*>, composer: Composer, changed: Int) = runComposable(composer) {
        Row {
            for (item in state.available) {
                FilterChip(selected = item in selected, onClick = {}, label = { Text(item.toString()) })
            }
        }
    }
}
