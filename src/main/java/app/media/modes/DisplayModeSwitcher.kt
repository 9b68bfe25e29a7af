package app.media.modes

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.media.DisplayMode

/** One chip per display mode in [modes], [selected] marked; a tap selects that mode. */
@Composable
fun DisplayModeSwitcher(modes: List<DisplayMode>, selected: DisplayMode, onSelect: (DisplayMode) -> Unit, modifier: Modifier) {
    Row(modifier) {
        modes.forEach { mode ->
            FilterChip(selected = mode == selected, onClick = { onSelect(mode) }, label = { Text(mode.name.lowercase().replaceFirstChar { it.uppercase() }) })
        }
    }
}
