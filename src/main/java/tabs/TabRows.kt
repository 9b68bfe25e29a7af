package tabs

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable

/** Tab rows, for code in compiled-Compose form. */
object TabRows {
    /** A row of tabs titled [titles], the one at [selected] marked; a tap hands its index to [onSelect]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(titles: List<*>, selected: Int, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) {
        runComposable(composer) {
            TabRow(selectedTabIndex = selected.coerceIn(0, (titles.size - 1).coerceAtLeast(0))) {
                titles.forEachIndexed { index, title ->
                    Tab(selected = index == selected, onClick = { onSelect(index) }, text = { Text(title.toString()) })
                }
            }
        }
    }
}
