package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.media.FooterEntry
import app.media.OptionEntry
import app.media.OptionMenu

/**
 * An option menu drawn as a panel: its header, its options and, when the menu has a footer, a
 * row that runs [onRetry]. A chosen option's value goes to [onItemSelected]; the option at
 * [index] is the selected one.
 */
@Composable
fun KBlindRetryDialog(
    menu: OptionMenu,
    onItemSelected: (Any?) -> Unit,
    index: Int,
    onSecondarySelect: (Any?) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier?,
) {
    val options = menu.entries.filterIsInstance<OptionEntry>()
    Column(modifier ?: Modifier) {
        menu.header?.let { KPremiumItemsAdapter(index, onSecondarySelect, it) }
        options.forEachIndexed { position, option ->
            OptionRow(option, selected = position == index) { onItemSelected(option.value) }
        }
        if (menu.entries.any { it is FooterEntry }) {
            DropdownMenuItem(text = { Text("Try again") }, onClick = onRetry)
        }
    }
}

/** The header of an option menu; a tap on it reports [index] to [onSecondarySelect]. */
@Composable
fun KPremiumItemsAdapter(index: Int, onSecondarySelect: (Any?) -> Unit, header: String) {
    Text(
        header,
        Modifier.fillMaxWidth().clickable { onSecondarySelect(index) }.padding(horizontal = 12.dp, vertical = 8.dp),
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * The option rows of a dropdown menu: a tap reports the option's value to [onSelect], then closes
 * the menu through [onDismiss]. [onFooterClick] belongs to the footer row, which the menu draws
 * after these rows itself.
 */
@Composable
fun MediaPlayer(
    options: List<OptionEntry>,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onFooterClick: () -> Unit,
) {
    for (option in options) {
        OptionRow(option, selected = false) {
            onSelect(option.value)
            onDismiss()
        }
    }
}

@Composable
private fun OptionRow(option: OptionEntry, selected: Boolean, onClick: () -> Unit) {
    DropdownMenuItem(
        text = { Text(option.title, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal) },
        onClick = onClick,
    )
}
